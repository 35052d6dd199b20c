/*
 * Declares the binding for the clothing screen. It holds the dresser RecyclerView and root UIView,
 * four bindable variables, and static factories that inflate or bind the fragment_clothing layout.
 * The setters are abstract, so a concrete subclass has to store each value and trigger a rebind,
 * while the getters only return the stored fields.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.clothing.ClothingVM;
import jp.co.fentavia.ui.screens.main.MainVM;
import jp.co.fentavia.uikit.UIView;

public abstract class FragmentClothingBinding extends ViewDataBinding {

    @Bindable
    protected ClothingVM mVm;

    @Bindable
    protected String mItemName;
    @Bindable
    protected String mItemText;
    @Bindable
    protected MainVM mMainVM;

    public final RecyclerView rvDresser;
    public final UIView viewRoot;

    protected FragmentClothingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView rvDresser, UIView viewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDresser = rvDresser;
        this.viewRoot = viewRoot;
    }



    /**
     * Overloads without a component pass DataBindingUtil's default component to the deprecated
     * overloads, which inflate the view and cast the result.
     */
    public static FragmentClothingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    public static FragmentClothingBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }




    public static FragmentClothingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClothingBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view against the fragment_clothing layout id.
        return (FragmentClothingBinding)bind(bindingComponent, view, R.layout.fragment_clothing);
    }

    @Deprecated
    public static FragmentClothingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentClothingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clothing, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentClothingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot set to false, the returned root is not added to any
        // ViewGroup.
        return (FragmentClothingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clothing, null, false, bindingComponent);
    }

    public abstract void setItemName(String ItemName);

    public abstract void setItemText(String ItemText);

    public abstract void setMainVM(MainVM MainVM);

    public abstract void setVm(ClothingVM Vm);

    public ClothingVM getVm() {
        return mVm;
    }

    public String getItemName() {
        return mItemName;
    }

    public String getItemText() {
        return mItemText;
    }

    public MainVM getMainVM() {
        return mMainVM;
    }
}
