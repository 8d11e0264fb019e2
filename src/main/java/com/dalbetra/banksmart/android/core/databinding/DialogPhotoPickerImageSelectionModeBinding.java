/*
 * Gives typed access to the views of the photo-picker mode dialog: one cancel text view and two
 * rows, one for the camera and one for the gallery. The inflate overloads build the view tree from
 * R.layout.dialog_photo_picker_image_selection_mode. The bind overloads wrap a tree that was
 * already inflated from that layout. Overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass finds the views and passes them to the protected
 * constructor.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

public abstract class DialogPhotoPickerImageSelectionModeBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final LinearLayout lytCameraPick;

  public final LinearLayout lytGalleryPick;

  /**
   * The base class uses _localFieldCount as the number of observed fields it tracks. The three
   * view fields are assigned once here and never change.
   */
  protected DialogPhotoPickerImageSelectionModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, LinearLayout lytCameraPick,
      LinearLayout lytGalleryPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.lytCameraPick = lytCameraPick;
    this.lytGalleryPick = lytGalleryPick;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  public static DialogPhotoPickerImageSelectionModeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoPickerImageSelectionModeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<DialogPhotoPickerImageSelectionModeBinding>inflateInternal(inflater, R.layout.dialog_photo_picker_image_selection_mode, root, attachToRoot, component);
  }

  public static DialogPhotoPickerImageSelectionModeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoPickerImageSelectionModeBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view comes back detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<DialogPhotoPickerImageSelectionModeBinding>inflateInternal(inflater, R.layout.dialog_photo_picker_image_selection_mode, null, false, component);
  }

  public static DialogPhotoPickerImageSelectionModeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoPickerImageSelectionModeBinding bind(View view,
      Object component) {
    // The cast holds only when view is the root of a tree inflated from this dialog layout.
    return (DialogPhotoPickerImageSelectionModeBinding)bind(component, view, R.layout.dialog_photo_picker_image_selection_mode);
  }
}
