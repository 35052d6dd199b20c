/*
 * Shows a finished selection as two lists of chosen items, each in its own RecyclerView next to
 * its item count, and passes both lists to the view model to be saved. onCreate reads the two
 * lists and the exercise from the fragment arguments into fields. initView and initData then read
 * those fields to fill the screen and send the save request.
 */
package jp.co.fentavia.ui.screens.hsb.detail

import android.os.Bundle

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentHsbCheckerDetailBinding
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.hsb.HSPSelectItem
import jp.co.fentavia.ui.screens.hsb.HSPSelection

class HSPCheckerDetailFragment :
    BaseFragment<FragmentHsbCheckerDetailBinding, HSPDetailVM>(),
    HSPCheckerDetailUV {

    /**
     * Both lists start empty and stay empty if their argument key is missing, so the adapters and
     * counts then show zero items.
     */
    private var leftHSPList: ArrayList<HSPSelectItem> = arrayListOf()
    private var rightHSPList: ArrayList<HSPSelectItem> = arrayListOf()

    private lateinit var exerciseHsp: HSPSelection

    private lateinit var leftHSPListAdapter: HSPCheckerDetailAdapter
    private lateinit var rightHSPListAdapter: HSPCheckerDetailAdapter

    override fun initViewModel(viewModel: HSPDetailVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments nothing is read. A list field keeps its empty default, and
        // exerciseHsp stays unassigned.
        arguments?.let {
            val leftChoices: ArrayList<HSPSelectItem>? = it.getParcelableArrayList("leftList")
            val rightChoices: ArrayList<HSPSelectItem>? = it.getParcelableArrayList("rightList")
            val exercise: HSPSelection? = it.getParcelable("exerciseHsp")
            leftChoices?.let { list -> leftHSPList = list }
            rightChoices?.let { list -> rightHSPList = list }
            exercise?.let { item -> exerciseHsp = item }

        }
    }

    override fun initView() {
        // Puts the exercise into the bound view model's LiveData so the layout can show it. The
        // safe calls skip this when the binding has no vm.
        binding.vm?.exerciseHsp?.value = exerciseHsp
        leftHSPListAdapter = HSPCheckerDetailAdapter()
        leftHSPListAdapter.submitList(leftHSPList)
        rightHSPListAdapter = HSPCheckerDetailAdapter()
        rightHSPListAdapter.submitList(rightHSPList)
        // The counts come straight from the list sizes, so three left items show "3".
        binding.lblLeftChoiceNumber.text = leftHSPList.size.toString()
        binding.lblRightChoiceNumber.text = rightHSPList.size.toString()
        binding.rvWantTo.adapter = leftHSPListAdapter
        binding.rvDontThink.adapter = rightHSPListAdapter
    }

    override fun initData() {
        viewModel.saveSelectionAnswer(exerciseHsp,leftHSPList,rightHSPList)
    }
    override fun initAction() {

    }

    /**
     * goOneBack is called twice, so one back press steps back two times.
     */
    override fun onFragmentBackPressed() {
        navigator.goOneBack()
        navigator.goOneBack()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_hsb_checker_detail
    }

    override fun viewModelClass(): Class<HSPDetailVM> {
        return HSPDetailVM::class.java
    }
}
