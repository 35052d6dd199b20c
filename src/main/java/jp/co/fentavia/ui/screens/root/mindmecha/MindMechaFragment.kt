/*
 * Shows a modal card with a word, a mecha name and a mecha image fetched through
 * APIManagerForGetMindMechaData. initView binds the views, starts the fetch and wires two taps.
 * Tapping the background pops the fragment and asks topdelegate to close the modal. The detail
 * button plays a tap sound and opens a program detail screen.
 */
package jp.co.fentavia.ui.screens.root.mindmecha

import android.widget.TextView

import com.google.android.material.button.MaterialButton

import jp.co.fentavia.R
import jp.co.fentavia.databinding.MindMechaBinding
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.get_mind_mecha_data.ProgramGetMindMechaData
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.module.api.APIManagerForGetMindMechaData
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.ui.screens.root.topDelegate
import jp.co.fentavia.uikit.UIImage
import jp.co.fentavia.uikit.UIImageView

class MindMechaFragment : BaseFragment<MindMechaBinding, MindMechaVM>(), MindMechaUV {

    /**
     * Set by whoever shows this modal; while it is null, tapped only pops the fragment.
     */
    var topdelegate: topDelegate? = null

    lateinit var mindWordLabel: TextView
    lateinit var mindMechaNameLabel: TextView
    lateinit var mindDetailButton: MaterialButton

    lateinit var mindMechaImageView: UIImageView

    override fun initView() {
        mindWordLabel = binding.mindWordLabel
        mindMechaNameLabel = binding.mindMechaNameLabel
        mindDetailButton = binding.mindDetailButton

        mindMechaImageView = binding.mindMechaImageView

        // The fetch starts after the view lookups because its callback writes to these lateinit
        // fields.
        getMindMechaData()

        binding.view.setOnClickListener{ tapped() }
        mindDetailButton.setOnClickListener { tapMindDetailButton() }
    }
    private fun getMindMechaData() {
        var apiResponse = APIManagerForGetMindMechaData.shared
        apiResponse.post(object  : BaseRepoCallback<ProgramGetMindMechaData> {
            override fun apiResponse(data: ProgramGetMindMechaData?) {
                // A null response leaves the labels and image as the layout drew them.
                if (data == null) {return}

                // A null word shows as blank text rather than failing.
                mindWordLabel.text = data.word ?: ""

                mindMechaNameLabel.text = data.mechaName ?: ""


                // The drawable name is built from mechaType, so mechaType "3" loads
                // "mecha_front_3".
                mindMechaImageView.setImageUI(UIImage("mecha_front_${data.mechaType ?: ""}"))
            }
        })
    }
    fun tapMindDetailButton () {
        soundClass.playTapSound()
        navigator.goTo(
            ProgramDetailFragment.newInstance("43f59c2a-101f-4e70-881c-7bfe0a9bbe1a")
        )
    }

    fun tapped() {
        // Pops this fragment first, then notifies the delegate so the host can close its modal.
        onFragmentBackPressed()
        topdelegate?.closeMindeMechaModal()
    }

    override fun initData() {
    }

    override fun initAction() {
    }

    override fun initViewModel(viewModel: MindMechaVM) {
    }

    override fun layoutRes(): Int = R.layout.mind_mecha

    override fun viewModelClass(): Class<MindMechaVM> = MindMechaVM::class.java
}
