/*
 * Wraps the view_cover_text layout so callers get typed references to its card, cropped image,
 * stack1 view and text. The constructor is private, so every binding is built in bind; both
 * inflate overloads inflate the layout and then pass its root to bind.
 */
package com.dalnotec.component_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.component_views.R;
import com.dalnotec.component_views.widget.ImageViewCropBottom;

public final class ViewCoverTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageViewCropBottom image;

  @NonNull
  public final View stack1;

  @NonNull
  public final TextView text;

  private ViewCoverTextBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageViewCropBottom image, @NonNull View stack1, @NonNull TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.stack1 = stack1;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root rather than the
    // parent; attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.view_cover_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path; reaching the return
    // inside it means all four views were found.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageViewCropBottom image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.stack1;
      View stack1 = ViewBindings.findChildViewById(rootView, id);
      if (stack1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewCoverTextBinding((ConstraintLayout) rootView, card, image, stack1, text);
    }
    // Lookups stop at the first null, so only that id is reported; if image and text are both
    // absent, the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
