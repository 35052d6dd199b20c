/*
 * Abstract binding for the fragment_program layout. It exposes the root CoordinatorLayout, a
 * bottom-sheet FrameLayout, two RecyclerViews and the bindable ProgramVM. The static inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.fragment_program, and what they return is the concrete subclass that implements setVm.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.program.ProgramVM;

public abstract class FragmentProgramBinding extends ViewDataBinding {
    /**
     * The concrete binding fills this from slot 0, which is the layout's root view.
     */
    @NonNull
    public final CoordinatorLayout container;
    /**
     * Found by the design_bottom_sheet id; no binding expression writes to it.
     */
    @NonNull
    public final FrameLayout designBottomSheet;
    /**
     * No binding expression sets content for either RecyclerView.
     */
    @NonNull
    public final RecyclerView rvConversation;
    @NonNull
    public final RecyclerView rvProgram;
    @Bindable
    protected ProgramVM mVm;
    protected FragmentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout container, FrameLayout designBottomSheet, RecyclerView rvConversation
        , RecyclerView rvProgram) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.designBottomSheet = designBottomSheet;
        this.rvConversation = rvConversation;
        this.rvProgram = rvProgram;
    }
    /**
     * The subclass stores the view model and requests a rebind; the back click reads it at click
     * time.
     */
    public abstract void setVm(@Nullable ProgramVM Vm);
    @Nullable
    public ProgramVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater
            , R.layout.fragment_program, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned unattached.
        return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater
            , R.layout.fragment_program, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgramBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_program.
        return (FragmentProgramBinding)bind(bindingComponent, view, R.layout.fragment_program);
    }
}
