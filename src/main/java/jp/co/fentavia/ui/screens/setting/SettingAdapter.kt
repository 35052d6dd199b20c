/*
 * Builds a fixed list of settings rows for one of four sections, chosen by settingSection, and
 * hands it to the base binding list adapter. Each row either moves to another fragment with a
 * right-to-left transition or passes a URL to openBrowser. In section 1 a row instead drives the
 * sound-effect switch. The list is built once in init. Every row shares one layout, and binding
 * adds switch handling for section 1 after the base bind.
 */
package jp.co.fentavia.ui.screens.setting

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemSettingBinding
import jp.co.fentavia.enume.model.openBrowser
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.fragment.FragmentNavigator
import jp.co.fentavia.ui.base.fragment.TransactionDirection.RTL
import jp.co.fentavia.ui.screens.setting.setting1.Setting1Fragment
import jp.co.fentavia.ui.screens.setting.setting2.Setting2Fragment
import jp.co.fentavia.ui.screens.setting.setting3.Setting3Fragment
import jp.co.fentavia.ui.screens.setting.setting4.Setting4Fragment
import jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiFragment

class SettingAdapter(private val navigator: FragmentNavigator, private val settingSection: Int) : BaseBindingListAdapter<Setting>(DiffCallback()) {

    /**
     * Runs once per adapter, so the rows, and the sound switch value read below, are fixed when
     * the adapter is created.
     */
    init {
        val list = mutableListOf<Setting>()

        when (settingSection) {
            0 -> {
                list.add(Setting("ユーザー情報", {
                    navigator.goTo(Setting1Fragment(), RTL)
                }))

                list.add(Setting("プライバシー設定", {
                    navigator.goTo(Setting2Fragment(), RTL)
                }))

                list.add(Setting("引き継ぎ", {
                    navigator.goTo(Setting3Fragment(), RTL)
                }))
            }

            1 -> {
                list.add(Setting("通知", {
                    navigator.goTo(RemotePushNotiFragment(), RTL)
                }))

                // This row has no click action. Its switchValue is the sound state read from
                // soundClass at construction time.
                list.add(Setting("効果音", switchValue = soundClass.isSoundOn()))
            }

            2 -> {
                list.add(Setting("お問い合わせ", {
                    // This click needs navigator.activeFragment to be non-null when the row is
                    // tapped, because its context is what openBrowser receives.
                    openBrowser("http://app.example/", navigator.activeFragment!!.requireContext())
                }))

                list.add(Setting("公式Twitterを見る", {
                    openBrowser("https://twitter.com/example_app", navigator.activeFragment!!.requireContext())
                }))

                list.add(Setting("公式Instagramを見る", {
                    openBrowser("https://www.instagram.com/example_app/", navigator.activeFragment!!.requireContext())
                }))

                list.add(Setting("引用を見る", {
                    openBrowser("https://app.example/app/quote", navigator.activeFragment!!.requireContext())
                }))

                list.add(Setting("LINEスタンプを見る", {
                    openBrowser("https://store.line.me/stickershop/product/0000000", navigator.activeFragment!!.requireContext())
                }))
            }

            else -> {
                // Any section other than 0, 1 or 2 lands here. SettingFragment passes 3, which
                // gives this single invitation-code row.
                list.add(Setting("招待コードを入力", {
                    navigator.goTo(Setting4Fragment(), RTL)
                }))
            }
        }

        // The base adapter then owns and diffs this list. Nothing in this class submits a new one
        // later.
        submitList(list)
    }

    /**
     * All rows share one view type, with the layout id used as the type value.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_setting
    }

    /**
     * The base bind runs first, and the section-1 tweaks below are applied on top of it.
     */
    override fun onBindViewHolder(holder: BaseBindingViewHolder<Setting>, position: Int) {
        super.onBindViewHolder(holder, position)

        // In the sound section the first row has no switch, the second toggles the sound effects
        if (position == 0 && settingSection == 1) {
            (holder.binding as ItemSettingBinding).switchSetting.visibility = View.GONE
        } else if (position == 1 && settingSection == 1) {
            (holder.binding as ItemSettingBinding).switchSetting.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    soundClass.soundOn()
                } else {
                    soundClass.soundOff()
                }
            }
        }
    }

    /**
     * Both checks use data-class equality. Because each row holds its own lambda instance, rows
     * match only when they share the same listener object. For example, rows from a newly built
     * adapter never equal those from an earlier one.
     */
    private class DiffCallback : DiffUtil.ItemCallback<Setting>() {
        override fun areItemsTheSame(oldItem: Setting, newItem: Setting): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Setting, newItem: Setting): Boolean {
            return oldItem == newItem
        }
    }
}
