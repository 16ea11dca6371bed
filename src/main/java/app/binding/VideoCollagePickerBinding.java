/*
 * Exposes the video_collage_picker views as final fields: one ImageView for going back and ten
 * Buttons. inflate creates the tree and passes it to bind, which finds all eleven children in
 * field order and builds the binding, or throws with the first missing id's name. The constructor
 * is private, so every instance has all eleven views set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Holds the views of the video_collage_picker layout: the back button and one card for each video
 * collage template.
 */
public final class VideoCollagePickerBinding {
  /**
   * This must be a ConstraintLayout, since bind casts its argument to one when it builds the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button selectPhotosCard;

  @NonNull
  public final Button verticleCard;

  @NonNull
  public final Button threeCard;

  @NonNull
  public final Button three2Card;

  @NonNull
  public final Button three3Card;

  /**
   * fourCard through four5Card are five separate buttons, each needing its own id in the layout,
   * and they are the last ones looked up.
   */
  @NonNull
  public final Button fourCard;

  @NonNull
  public final Button four2Card;

  @NonNull
  public final Button four3Card;

  @NonNull
  public final Button four4Card;

  @NonNull
  public final Button four5Card;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private VideoCollagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button selectPhotosCard, @NonNull Button verticleCard,
      @NonNull Button threeCard, @NonNull Button three2Card, @NonNull Button three3Card,
      @NonNull Button fourCard, @NonNull Button four2Card, @NonNull Button four3Card,
      @NonNull Button four4Card, @NonNull Button four5Card) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.selectPhotosCard = selectPhotosCard;
    this.verticleCard = verticleCard;
    this.threeCard = threeCard;
    this.three2Card = three2Card;
    this.three3Card = three3Card;
    this.fourCard = fourCard;
    this.four2Card = four2Card;
    this.four3Card = four3Card;
    this.four4Card = four4Card;
    this.four5Card = four5Card;
  }

  /**
   * Returns the root that bind received, already cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCollagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCollagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of in the inflater, so the returned view is always
    // the layout's root. A true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.video_collage_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCollagePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break jumps past the return to the throw below, carrying the last id tried. The return
    // runs only when all eleven lookups succeed.
    missingId: {
      id = R.id.backButton;
      // Finds views below the root only; null means the layout has no descendant with this id.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.selectPhotosCard;
      Button selectPhotosCard = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotosCard == null) {
        break missingId;
      }

      id = R.id.verticleCard;
      Button verticleCard = ViewBindings.findChildViewById(rootView, id);
      if (verticleCard == null) {
        break missingId;
      }

      id = R.id.threeCard;
      Button threeCard = ViewBindings.findChildViewById(rootView, id);
      if (threeCard == null) {
        break missingId;
      }

      id = R.id.three2Card;
      Button three2Card = ViewBindings.findChildViewById(rootView, id);
      if (three2Card == null) {
        break missingId;
      }

      id = R.id.three3Card;
      Button three3Card = ViewBindings.findChildViewById(rootView, id);
      if (three3Card == null) {
        break missingId;
      }

      id = R.id.fourCard;
      Button fourCard = ViewBindings.findChildViewById(rootView, id);
      if (fourCard == null) {
        break missingId;
      }

      id = R.id.four2Card;
      Button four2Card = ViewBindings.findChildViewById(rootView, id);
      if (four2Card == null) {
        break missingId;
      }

      id = R.id.four3Card;
      Button four3Card = ViewBindings.findChildViewById(rootView, id);
      if (four3Card == null) {
        break missingId;
      }

      id = R.id.four4Card;
      Button four4Card = ViewBindings.findChildViewById(rootView, id);
      if (four4Card == null) {
        break missingId;
      }

      id = R.id.four5Card;
      Button four5Card = ViewBindings.findChildViewById(rootView, id);
      if (four5Card == null) {
        break missingId;
      }

      return new VideoCollagePickerBinding((ConstraintLayout) rootView, backButton,
          selectPhotosCard, verticleCard, threeCard, three2Card, three3Card, fourCard, four2Card,
          four3Card, four4Card, four5Card);
    }
    // For example, a layout without four5Card yields a message ending in :id/four5Card. Lookups
    // stop at the first miss, so any later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
