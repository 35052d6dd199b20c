/*
 * Abstract base for the program-tab-4 layout binding. It holds references to the layout views that
 * code needs, among them a switch, a text field and a save button, plus two bindable variables: a
 * background colour string and a ProgramTab4VM. The subclass provides both setters, and the
 * getters return the protected fields those setters write. Every static inflate and bind overload
 * loads or binds R.layout.fragment_program_tab4 through the data binding library. The short forms
 * use the default DataBindingComponent.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.program.program_detail.tab4.ProgramTab4VM;

public abstract class FragmentProgramTab4Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveMind;

  @NonNull
  public final ImageView imgMindMecha;

  @NonNull
  public final TextView lblMindMechaName;

  @NonNull
  public final TextView lblWord;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llModalNotSet;

  @NonNull
  public final SwitchCompat swShowMind;

  @NonNull
  public final TextInputEditText txtWord;

  @Bindable
  protected String mBackgroundColor;

  @Bindable
  protected ProgramTab4VM mVm;

  /**
   * The views arrive by position, in alphabetical field order. The subclass's casts from its
   * mapped array must follow this parameter order, so reordering here has to be mirrored there.
   */
  protected FragmentProgramTab4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSaveMind, ImageView imgMindMecha, TextView lblMindMechaName,
      TextView lblWord, LinearLayout llContent, LinearLayout llModalNotSet,
      SwitchCompat swShowMind, TextInputEditText txtWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveMind = btnSaveMind;
    this.imgMindMecha = imgMindMecha;
    this.lblMindMechaName = lblMindMechaName;
    this.lblWord = lblWord;
    this.llContent = llContent;
    this.llModalNotSet = llModalNotSet;
    this.swShowMind = swShowMind;
    this.txtWord = txtWord;
  }

  public abstract void setBackgroundColor(@Nullable String backgroundColor);

  @Nullable
  public String getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setVm(@Nullable ProgramTab4VM vm);

  @Nullable
  public ProgramTab4VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProgramTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_program_tab4 and returns the binding the library creates
    // for it.
    return ViewDataBinding.<FragmentProgramTab4Binding>inflateInternal(inflater, R.layout.fragment_program_tab4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramTab4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab4Binding>inflateInternal(inflater, R.layout.fragment_program_tab4, null, false, component);
  }

  public static FragmentProgramTab4Binding bind(@NonNull View view) {
    // Binds a view that was already inflated; the cast below expects that view to come from
    // fragment_program_tab4.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramTab4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramTab4Binding)bind(component, view, R.layout.fragment_program_tab4);
  }
}
