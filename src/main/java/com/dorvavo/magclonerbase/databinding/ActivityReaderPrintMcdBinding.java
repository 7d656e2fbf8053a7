/*
 * Gives typed access to the views of the activity_reader_print_mcd layout, whose root is a
 * FrameLayout. inflate builds that layout with no parent and passes it to bind, and bind looks up
 * the five child views by id in a fixed order. The binding is created only when all five are
 * found. The first id that cannot be found is resolved to its resource name and reported in a
 * NullPointerException, so renaming or removing one of these ids in the layout fails at bind time.
 */
package com.dorvavo.magclonerbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvavo.magclonerbase.R;

public final class ActivityReaderPrintMcdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Button buttonReadOnDevice;

  @NonNull
  public final View readerBlurView;

  @NonNull
  public final FrameLayout onDevice;

  @NonNull
  public final FrameLayout tooltips;

  private ActivityReaderPrintMcdBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton imageButton, @NonNull Button buttonReadOnDevice,
      @NonNull View readerBlurView, @NonNull FrameLayout onDevice, @NonNull FrameLayout tooltips) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.buttonReadOnDevice = buttonReadOnDevice;
    this.readerBlurView = readerBlurView;
    this.onDevice = onDevice;
    this.tooltips = tooltips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderPrintMcdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // put getRoot() on screen itself, for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_reader_print_mcd, null, false));
  }

  @NonNull
  public static ActivityReaderPrintMcdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.button_read_on_device;
      Button buttonReadOnDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadOnDevice == null) {
        break missingId;
      }

      id = R.id.reader_blur_view;
      View readerBlurView = ViewBindings.findChildViewById(rootView, id);
      if (readerBlurView == null) {
        break missingId;
      }

      id = R.id.on_device;
      FrameLayout onDevice = ViewBindings.findChildViewById(rootView, id);
      if (onDevice == null) {
        break missingId;
      }

      id = R.id.tooltips;
      FrameLayout tooltips = ViewBindings.findChildViewById(rootView, id);
      if (tooltips == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of another view type throws
      // ClassCastException here even when every id is present.
      return new ActivityReaderPrintMcdBinding((FrameLayout) rootView, imageButton,
          buttonReadOnDevice, readerBlurView, onDevice, tooltips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
