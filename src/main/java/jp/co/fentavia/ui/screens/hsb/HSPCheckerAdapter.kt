/*
 * Feeds selection items to the card stack as views, one card per item, each showing the item's
 * thumbnail loaded from its URL.
 */
package jp.co.fentavia.ui.screens.hsb

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import jp.co.fentavia.R
import jp.co.fentavia.binding.loadImageFromUrl
import jp.co.fentavia.domain.repository.program.get_selection.ProgramGetSelectData
import jp.co.fentavia.ui.screens.hsb.card.CardContainerAdapter

class HSPCheckerAdapter(
    private val itemHSP: List<ProgramGetSelectData>,
    context: Context
) : CardContainerAdapter() {
    var layoutInflater: LayoutInflater

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    override fun getItem(position: Int): ProgramGetSelectData {
        return itemHSP[position]
    }

    override fun getCount(): Int {
        return itemHSP.size
    }

    override fun getView(position: Int): View {
        // A fresh view is inflated on every call with no parent, so no view is reused and the root
        // layout params from the XML are not applied.
        val view =
            layoutInflater.inflate(R.layout.item_shb_checker_card, null) as View
        val imgCard = view.findViewById<ImageView>(R.id.img_shp)
        val item = getItem(position)
        loadImageFromUrl(imgCard, item.thumbnail)
        return view
    }
}
