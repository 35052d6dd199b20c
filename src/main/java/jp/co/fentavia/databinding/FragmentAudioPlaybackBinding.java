/*
 * Gives typed access to the fragment_audio_playback layout. It exposes five named views as final
 * fields, one bindable AudioPlaybackVM slot, and static factories that inflate the layout or bind
 * an existing view to it. The subclass paired with the layout implements setVm and applies the
 * model to the views; getVm returns whatever that setter last stored. Every factory goes through
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_audio_playback.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.wave.MultiWaveHeader;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.audio.AudioPlaybackVM;
import jp.co.fentavia.ui.screens.audio.CircularProgressBar;

public abstract class FragmentAudioPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAudioButton;

  @NonNull
  public final TextView lblAudioDuration;

  @NonNull
  public final CircularProgressBar progAudio;

  /**
   * Root of the layout; the implementing class fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rlAudioRoot;

  @NonNull
  public final MultiWaveHeader waveHeader;

  /**
   * Read through getVm and, at click time, by the implementing class; it stays null until setVm is
   * called.
   */
  @Bindable
  protected AudioPlaybackVM mVm;

  protected FragmentAudioPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAudioButton, TextView lblAudioDuration, CircularProgressBar progAudio,
      RelativeLayout rlAudioRoot, MultiWaveHeader waveHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAudioButton = imgAudioButton;
    this.lblAudioDuration = lblAudioDuration;
    this.progAudio = progAudio;
    this.rlAudioRoot = rlAudioRoot;
    this.waveHeader = waveHeader;
  }

  /**
   * Implementations must store vm in mVm, since getVm reads only that field.
   */
  public abstract void setVm(@Nullable AudioPlaybackVM vm);

  @Nullable
  public AudioPlaybackVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlaybackBinding>inflateInternal(inflater, R.layout.fragment_audio_playback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params on the root are not resolved against any
    // container, and the root comes back unattached.
    return ViewDataBinding.<FragmentAudioPlaybackBinding>inflateInternal(inflater, R.layout.fragment_audio_playback, null, false, component);
  }

  public static FragmentAudioPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the fragment_audio_playback layout id and casts the result
    // to this type.
    return (FragmentAudioPlaybackBinding)bind(component, view, R.layout.fragment_audio_playback);
  }
}
