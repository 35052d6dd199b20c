/*
 * Declares the typed binding for the item_bonus_footer layout, holding the Bonus item as a
 * bindable field. Static factories either inflate that layout or attach to a view already inflated
 * from it. The setter is abstract, so the concrete subclass decides how a new item becomes view
 * updates, and getItem returns whatever was last stored.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class ItemBonusFooterBinding extends ViewDataBinding {

    @Bindable
    protected jp.co.fentavia.ui.screens.bonus.Bonus mItem;
    protected ItemBonusFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public abstract void setItem(@Nullable jp.co.fentavia.ui.screens.bonus.Bonus Item);

    public jp.co.fentavia.ui.screens.bonus.Bonus getItem() {
        return mItem;
    }

    @Nullable
    public static ItemBonusFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component; the ones that
        // take a component are deprecated. All of them end in inflateInternal or bind with
        // R.layout.item_bonus_footer.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBonusFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemBonusFooterBinding) inflateInternal(inflater, R.layout.item_bonus_footer, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public static ItemBonusFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBonusFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemBonusFooterBinding) inflateInternal(inflater, R.layout.item_bonus_footer, null, false, _bindingComponent);
    }

    @Nullable
    public static ItemBonusFooterBinding bind(@NonNull android.view.View _view) {
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBonusFooterBinding bind(@NonNull android.view.View _view, @Nullable Object _bindingComponent) {
        return (ItemBonusFooterBinding)bind(_bindingComponent, _view, R.layout.item_bonus_footer);
    }
}
