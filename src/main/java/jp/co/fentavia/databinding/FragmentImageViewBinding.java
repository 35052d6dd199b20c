/*
 * Abstract binding for the fragment_image_view layout. It holds the layout's one ImageView, the
 * bindable ImageViewVM, and static inflate and bind factories. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call inflateInternal or bind with R.layout.fragment_image_view, and what they return is the
 * concrete subclass that implements setVm.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.image.ImageViewVM;

/**
 * Fragment Image View
 */
public abstract class FragmentImageViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected ImageViewVM mVm;
    protected FragmentImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * The subclass stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable ImageViewVM Vm);
    @Nullable
    public ImageViewVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentImageViewBinding>inflateInternal(inflater
            , R.layout.fragment_image_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned unattached.
        return ViewDataBinding.<FragmentImageViewBinding>inflateInternal(inflater
            , R.layout.fragment_image_view, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentImageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_image_view.
        return (FragmentImageViewBinding)bind(bindingComponent, view, R.layout.fragment_image_view);
    }
}
