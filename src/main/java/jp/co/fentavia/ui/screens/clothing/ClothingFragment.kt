/*
 * The fragment lists dresses, previews the tapped one on an animated character, and then sets,
 * buys or only previews it depending on its status. ClothingVM sends the list through showDress. A
 * tap on a row runs changeClothes and setDressChangeTextBoxInner, and the row's button also runs
 * changeClothesDecision. Selection and status are fields on the DressList.Dresser objects held by
 * DresserAdapter, and the fragment edits them in place. The set dress id is kept under the
 * "dressChange" preference key, and masterView (lateinit) must be assigned in initView before
 * viewDidLoad passes it to characterCreate.
 */
package jp.co.fentavia.ui.screens.clothing

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogChangeDressBinding
import jp.co.fentavia.databinding.FragmentClothingBinding
import jp.co.fentavia.domain.repository.dress.get_dress_list.DressList
import jp.co.fentavia.domain.repository.dress.get_dress_list.DressUpStatus
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.dialog.NoPointAlertDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.bot.CharacterAnimationClass
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.utils.helper.AppPreferences

/**
 *
 *
 *  Dress Up Fragment
 *
 */

class ClothingFragment : BaseFragment<FragmentClothingBinding, ClothingVM>(), ClothingUV {
    lateinit var masterView: UIView
    /**
     * Id of the dress that has been set, or an empty string until initData reads it from
     * preferences; decisionItem updates it.
     */
    private var nowSelectCloth: String = ""
    val characterAnimationClass = CharacterAnimationClass()

    /**
     * Two separate click paths. A tap on the row previews the dress and updates the title and
     * text. The row's button does the same and then runs changeClothesDecision, which may set or
     * buy the dress.
     */
    private val dresserAdapter = DresserAdapter(
        object : BaseItemClickListener<DressList.Dresser> {
            override fun onItemClick(item: DressList.Dresser, adapterPosition: Int) {
                soundClass.playTapSound()
                changeClothes(item.id)
                setDressChangeTextBoxInner(item.id)
            }
        },
    ) { productId ->
        soundClass.playTapSound()
        changeClothes(productId)
        setDressChangeTextBoxInner(productId)
        // This runs after the preview, so focus and the text box already match this item when the
        // status is checked.
        changeClothesDecision(productId)

    }

    override fun layoutRes(): Int = R.layout.fragment_clothing

    override fun viewModelClass(): Class<ClothingVM> = ClothingVM::class.java

    /**
     * Registering the fragment as the ClothingUV callback lets the view model call showDress,
     * showMessage and reloadAfterPurchase on it.
     */
    override fun initViewModel(viewModel: ClothingVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }


    override fun initView() {
        binding.rvDresser.adapter = dresserAdapter
        masterView = binding.viewRoot
    }

    override fun viewDidLoad() {
        characterAnimationClass.shadowHideFlg = true
        characterAnimationClass.characterCreate(masterView)

    }

    override fun viewWillAppear() {

        // Paired with boundAnimationStop in viewWillDisappear, so the animation runs only while
        // the screen is shown.
        characterAnimationClass.boundAnimationStart()

    }

    override fun viewWillDisappear() {
        characterAnimationClass.boundAnimationStop()
    }

    override fun initAction() {

    }

    override fun initData() {
        viewModel.getDressList()
        nowSelectCloth = AppPreferences.getStandard().string("dressChange")
    }

    override fun showDress(dressList: List<DressList.Dresser>, idDressChanged: String) {
        (binding.rvDresser.adapter as DresserAdapter).submitList(dressList)

        /// Change default dress and set dress purchased layout
        changeClothes(idDressChanged)
        // idDressChanged is an empty string when no item has status setting. getItemById then
        // finds nothing, so focus is cleared and itemName and itemText become null.
        setDressChangeTextBoxInner(idDressChanged)
    }

    /// set dress formatting
    private fun changeClothes(productId: String) {
        /// Mark the cloth item with this id as selected
        focusItem(productId)
        // focusItem has already run, so an unknown id still clears the previous selection before
        // this early return.
        val dressItem = getDressAdapter().getItemById(productId) ?: return
        // Every status calls dressChage with false here. The call with true happens only in the
        // setting and purchased branches of changeClothesDecision.
        when (dressItem.status) {
            DressUpStatus.setting -> {
                characterAnimationClass.dressChage(productId, false)
            }

            DressUpStatus.purchased -> {
                characterAnimationClass.dressChage(productId, false)
            }

            DressUpStatus.notpurchased -> {
                characterAnimationClass.dressChage(productId, false)
            }

            DressUpStatus.campaign -> {
                characterAnimationClass.dressChage(productId, false)
            }
        }
    }

    /// set text above dress items
    private fun setDressChangeTextBoxInner(productID: String) {
        val dressItem = getDressAdapter().getItemById(productID)

        // If no item matches, both binding fields are set to null.
        binding.itemName = dressItem?.title
        binding.itemText = dressItem?.text
    }

    private fun getDressAdapter() = binding.rvDresser.adapter as DresserAdapter

    private fun changeClothesDecision(productId: String) {
        val dressItem = getDressAdapter().getItemById(productId) ?: return

        val title = dressItem.title
        val price = dressItem.price
        // The item was found just above, so this index is not -1 when passed to changeStatus.
        val productIndex = getDressAdapter().getIndexById(productId)

        when (dressItem.status) {
            DressUpStatus.setting -> {
                getDressAdapter().changeStatus(productIndex, DressUpStatus.setting)
                /// set this dress
                characterAnimationClass.dressChage(productId, true)
            }

            DressUpStatus.purchased -> {
                // A purchased dress becomes setting here, and decisionItem then moves any other
                // setting item back to purchased.
                getDressAdapter().changeStatus(productIndex, DressUpStatus.setting)
                /// set this dress purchased

                characterAnimationClass.dressChage(productId, true)
                decisionItem(productId)
            }

            DressUpStatus.notpurchased -> {
                focusItem(productId)

                characterAnimationClass.dressChage(productId, false)
                //現在の所持ポイント
                val userPoint = MainVM.userPoint.value!!

                //  Check if there are enough points to buy this dress
                if (userPoint >= price) {
                    // With 120 points and a price of 100 the confirmation opens; with 80 the else
                    // branch shows NoPointAlertDialog. The purchase starts only on the positive
                    // button, and the new status comes later through reloadAfterPurchase.
                    showAlert(
                        "着せ替えコンテンツ\n「$title」を${price}コインで購入しますか？",
                        null, "購入", "キャンセル",
                        object : AppAlertDialog.AlertDialogOnClickListener {
                            override fun onPositiveClick() {
                                viewModel.purchase(productId, title)
                            }
                        }
                    )
                } else {
                    NoPointAlertDialog.get().show(fragmentContext)
                }
            }

            // A campaign dress is only previewed; neither its status nor the stored preference
            // changes.
            DressUpStatus.campaign -> {
                focusItem(productId)
                characterAnimationClass.dressChage(productId, false)
            }
        }
    }

    private fun decisionItem(productId: String) {
        val dressItem = getDressAdapter().getItemById(productId)

        ///  Change other Dress item status to purchased
        getDressAdapter().currentList.forEachIndexed { index, item ->
            if (item.status == DressUpStatus.setting && item.id != productId) {
                // This item was already set to setting by the caller, so after the loop it is the
                // only item with that status.
                getDressAdapter().changeStatus(index, DressUpStatus.purchased)
            }
        }

        // The old value is removed and the new id is stored under the same "dressChange" key that
        // ClothingVM writes when loading.
        AppPreferences.getStandard().removeObject("dressChange")
        AppPreferences.getStandard().set(productId, "dressChange")
        focusItem(productId)
        nowSelectCloth = productId

        ///  Set popup details
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.dialog_change_dress, null, false
        ) as DialogChangeDressBinding

        // The title sits in Japanese corner brackets on the first line, and the confirmation
        // message is on the second.
        dialogBinding.text = "『" + dressItem?.title + "』"+"\n"+"に着せ替えしました!"
        AppFunctionDialog.get().showCustomLayout(dialogBinding, 0.7, 0.5)
        
    }

    /// Mark the cloth item as selected
    private fun focusItem(productId: String) {
        (binding.rvDresser.adapter as DresserAdapter).focusItem(productId)
    }

    override fun showMessage(message: String?, title: String?) {
        showAlert(message, title)
    }

    /**
     * The item becomes purchased but is not set. Pressing its button again takes the purchased
     * branch of changeClothesDecision.
     */
    override fun reloadAfterPurchase(productId: String) {
        val adapter = getDressAdapter()
        val index = adapter.getIndexById(productId)
        adapter.changeStatus(index, DressUpStatus.purchased)
    }

    override fun onDetach() {
        // The tap sound also plays when the fragment leaves its host.
        soundClass.playTapSound()
        super.onDetach()
    }

}
