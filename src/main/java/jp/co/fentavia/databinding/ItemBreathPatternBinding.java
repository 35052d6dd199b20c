/*
 * Declares the typed binding for the item_breath_pattern layout, holding three bindable values: an
 * icon drawable, a title and a description. Each value has an abstract setter, left to the
 * concrete subclass that turns it into view updates, and a getter that returns the last stored
 * value, which is null until something is set. Static inflate and bind factories create the
 * binding from R.layout.item_breath_pattern or attach it to an existing view.
 */
package jp.co.fentavia.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class ItemBreathPatternBinding extends ViewDataBinding {

    @Bindable
    protected Drawable mBreathIcon;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDescription;
    protected ItemBreathPatternBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public abstract void setBreathIcon(@Nullable Drawable BreathIcon);

    public Drawable getBreathIcon() {
        return mBreathIcon;
    }
    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }
    public abstract void setDescription(@Nullable String Description);

    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public static ItemBreathPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used; the
        // deprecated overloads let the caller pass one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBreathPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemBreathPatternBinding) inflateInternal(inflater, R.layout.item_breath_pattern, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public static ItemBreathPatternBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBreathPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the root is not attached and gets no layout parameters from a
        // parent.
        return (ItemBreathPatternBinding) inflateInternal(inflater, R.layout.item_breath_pattern, null, false, _bindingComponent);
    }

    @Nullable
    public static ItemBreathPatternBinding bind(@NonNull android.view.View _view) {
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBreathPatternBinding bind(@NonNull android.view.View _view, @Nullable Object _bindingComponent) {
        return (ItemBreathPatternBinding)bind(_bindingComponent, _view, R.layout.item_breath_pattern);
    }
}
