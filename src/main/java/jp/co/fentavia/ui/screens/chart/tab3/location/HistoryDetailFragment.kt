/*
 * Shows one recorded feeling entry as a full-height bottom sheet: its color as a tinted
 * background, a map marker at its coordinates, and its chat messages in read-only history mode.
 * The adapter and dialog are built first in onCreateDialog, then the layout is inflated and bound
 * to LocationVM. Once the view exists, the map and ChatVM loading start. The map reports back
 * through onMapReady, and ChatVM through the ChatUV callbacks such as submitMessage and
 * reloadData. The MapView's lifecycle is driven by hand here and is paused and destroyed in
 * onDestroyView.
 */
package jp.co.fentavia.ui.screens.chart.tab3.location

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentHistoryDetailBinding
import jp.co.fentavia.enume.model.CheckReachability
import jp.co.fentavia.enume.model.NetWorkErrorAlert
import jp.co.fentavia.enume.model.NetworkConnectionListener
import jp.co.fentavia.enume.model.getSoundClass
import jp.co.fentavia.ui.base.activity.BaseFragmentBindingActivity
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.base.fragment.FragmentNavigator
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.chart.tab3.FeelDetail
import jp.co.fentavia.ui.screens.chat.ChatUV
import jp.co.fentavia.ui.screens.chat.ChatVM
import jp.co.fentavia.ui.screens.chat.adapter.MessageAdapter
import jp.co.fentavia.ui.screens.chat.model.Message

/**
 * The passed entry supplies the color, coordinates, marker image, id and date used throughout the
 * sheet.
 */
class HistoryDetailFragment(private val feelDetail: FeelDetail) : BottomSheetDialogFragment(), LocationUV,
    OnMapReadyCallback, ChatUV {
    companion object {
        const val TAG = "HISTORY_FRAGMENT"
    }

    private lateinit var binding: FragmentHistoryDetailBinding
    private val viewModel: LocationVM by viewModels()
    private var gMaps: GoogleMap? = null
    private lateinit var mapView: MapView
    private val chatVM: ChatVM by viewModels()
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var navigator : FragmentNavigator
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_history_detail, null, false)
        initViewModel()
        return binding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The adapter is created here because the dialog is built before onCreateView and
        // onViewCreated, so initView can attach it; its three callbacks do nothing.
        messageAdapter = MessageAdapter(requireContext(), { _, _ -> }, { }, { })
        val dialog =
            BottomSheetDialog(requireContext(), theme)
        dialog.behavior.disableShapeAnimations()
        dialog.setOnShowListener {
            val bottomSheetDialog: BottomSheetDialog = it as BottomSheetDialog
            val bottomSheetDialogInternal: View? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetDialogInternal?.let { constraintLayout ->
                val behavior = BottomSheetBehavior.from(constraintLayout)
                val layoutParams = constraintLayout.layoutParams
                // The sheet height is set to the full screen height in pixels. Together with
                // skipCollapsed and STATE_EXPANDED, this makes the sheet open at full height
                // instead of stopping at a peek height.
                val bottomSheetHeight: Int = dialog.context.resources?.displayMetrics?.heightPixels!!
                layoutParams.height = bottomSheetHeight
                constraintLayout.layoutParams = layoutParams
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun initViewModel() {
        viewModel.init(this)
        binding.vm = viewModel
        binding.item = feelDetail
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
        initAction()
        // The host activity must be a BaseFragmentBindingActivity, or this cast throws. The
        // network listener and reloadData read navigator only when they fire later.
        navigator = (context as BaseFragmentBindingActivity<*, *>).navigator
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // mapView is set only in initView, so the guard covers a view destroyed before that ran.
        if (::mapView.isInitialized) {
            mapView.onPause()
            mapView.onDestroy()
        }
        super.onDestroyView()
    }

    private fun initView() {
        // Alpha 85 out of 255 is about one third opacity; for example, colorCode "#FF0000" gives
        // 0x55FF0000. parseColor throws for a string it cannot read.
        binding.content.background = ColorDrawable(
            ColorUtils.setAlphaComponent(
                Color.parseColor(feelDetail.feel.colorCode),
                85
            )
        )
        mapView = binding.mapView
        // The fragment does not forward lifecycle events to the MapView, so onCreate and onResume
        // are called by hand. The map itself arrives later in onMapReady.
        mapView.getMapAsync(this)
        mapView.onCreate(null)
        mapView.onResume()
        MapsInitializer.initialize(requireContext())
        binding.rvMessage.adapter = messageAdapter
    }

    private fun initData() {
        chatVM.init(this)
        // History mode, the entry date and the entry id are all assigned before initChat is
        // called.
        chatVM.isHistory = true
        chatVM.feelDate = feelDetail.date
        chatVM.feelKey = feelDetail.id
        chatVM.initChat()
        CheckReachability(requireContext(), object : NetworkConnectionListener {
            override fun onNetworkConnectionChanges(isConnected: Boolean) {
                // On loss of connection, the error alert is shown over whatever fragment the
                // navigator reports as active.
                if (!isConnected) {
                    NetWorkErrorAlert(navigator.getActiveFragment() as BaseFragment<*, *>)
                }
            }
        })
    }

    private fun initAction() {

    }


    override fun onMapReady(googleMap: GoogleMap) {
        gMaps = googleMap

        val coordinate = LatLng(
            feelDetail.lat,
            feelDetail.lng
        )
        // The marker icon is found by resource name: the file name in annotationImg with ".png"
        // removed is looked up among drawables. For example, "happy.png" maps to the drawable
        // named happy.
        googleMap.addMarker(MarkerOptions().position(coordinate).title(feelDetail.feel.feelText).icon(
            BitmapDescriptorFactory.fromResource(
                resources.getIdentifier(
                    feelDetail.feel.annotationImg.removeSuffix(
                        ".png"
                    ), "drawable", context?.packageName
                )
            )
        ))
        // Zoom level 15 centers the camera close on the marker at street scale.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(coordinate, 15f)
        )
    }


    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog_SmallCorner
    }

    override fun onFragmentBackPressed() {
        dismiss()
    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun submitMessage(list: List<Message>) {
        // The feel color and history display are applied in the callback, after the adapter has
        // taken the new list.
        messageAdapter.submitList(true, list) {
            with(messageAdapter) {
                setFeelColor(feelDetail.feel.feelText, Color.parseColor(feelDetail.feel.colorCode))
                showMessageForHistory(true)
            }

        }
    }

    override fun showDeleteAlert() {
        getSoundClass().playTapSound()
        // The arguments are message, title, positive label and negative label. Only the positive
        // click is handled, so cancelling just closes the alert.
        AppAlertDialog.get().show(resources.getString(R.string.location_alert_message), resources.getString(R.string.location_alert_title), resources.getString(
            R.string.location_alert_ok
        ),
            resources.getString(R.string.location_alert_cancel),
            object : AppAlertDialog.AlertDialogOnClickListener {
                override fun onPositiveClick() {
                    // The entry is deleted through LocationVM, then the trash sound plays and the
                    // sheet closes.
                    viewModel.deleteHistoryDetail(feelDetail)
                    getSoundClass().playTrashSound()
                    dismiss()
                }
            })
    }

    override fun reloadData() {
        // Feel history is reloaded only when the navigator's active fragment is a ChartFragment;
        // otherwise nothing happens.
        if(navigator.getActiveFragment() is ChartFragment){
            (navigator.getActiveFragment() as ChartFragment).reloadFeelHistory()
        }
    }
}
