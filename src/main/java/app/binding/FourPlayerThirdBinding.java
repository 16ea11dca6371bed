/*
 * Binds the four_player_third layout to twelve required child views: three ImageViews, four
 * Buttons, four VideoViews and one View under a ConstraintLayout root. inflate builds the tree and
 * forwards its root to bind. bind can also be used on a tree inflated elsewhere. bind resolves the
 * ids in a fixed order and calls the private constructor only once all are found, otherwise
 * throwing with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class FourPlayerThirdBinding {
  /**
   * Private and exposed via getRoot; the twelve children are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Read from the fourFirstButton id, so the layout must carry that id, not one named firstButton.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final ImageView thirdImage;

  /**
   * This field and the next three take the fourVideoOne to fourVideoFour ids rather than ids
   * matching their names.
   */
  @NonNull
  public final VideoView videoOne;

  @NonNull
  public final VideoView videoTwo;

  @NonNull
  public final VideoView videoThree;

  @NonNull
  public final VideoView videoFour;

  @NonNull
  public final View overlayView;

  /**
   * Private, so instances come only from bind, which has already ensured each argument is
   * non-null.
   */
  private FourPlayerThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull Button thirdButton, @NonNull Button fourthButton, @NonNull ImageView thirdImage,
      @NonNull VideoView videoOne, @NonNull VideoView videoTwo, @NonNull VideoView videoThree,
      @NonNull VideoView videoFour, @NonNull View overlayView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.thirdImage = thirdImage;
    this.videoOne = videoOne;
    this.videoTwo = videoTwo;
    this.videoThree = videoThree;
    this.videoFour = videoFour;
    this.overlayView = overlayView;
  }

  /**
   * Returns the ConstraintLayout root given to bind, the view callers attach or display.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root's XML layout params are not applied and the view
   * stays detached.
   */
  @NonNull
  public static FourPlayerThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourPlayerThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root bind needs, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.four_player_third, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree carrying these ids; the root must be a ConstraintLayout for the cast before
   * construction.
   */
  @NonNull
  public static FourPlayerThirdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this labeled block past the return to the throw, with id still naming the
    // failed lookup; the label and the later String share a name legally, as separate namespaces.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.fourFirstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      // The id carries a trailing underscore while the field is thirdImage; only the id must match
      // the layout.
      id = R.id.third_image_;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourVideoOne;
      VideoView videoOne = ViewBindings.findChildViewById(rootView, id);
      if (videoOne == null) {
        break missingId;
      }

      id = R.id.fourVideoTwo;
      VideoView videoTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoTwo == null) {
        break missingId;
      }

      id = R.id.fourVideoThree;
      VideoView videoThree = ViewBindings.findChildViewById(rootView, id);
      if (videoThree == null) {
        break missingId;
      }

      id = R.id.fourVideoFour;
      VideoView videoFour = ViewBindings.findChildViewById(rootView, id);
      if (videoFour == null) {
        break missingId;
      }

      // Checked last, so if fourVideoFour and overlayView are both absent, fourVideoFour is the id
      // reported.
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Runs only once all twelve lookups found a view; a root of another type throws
      // ClassCastException at the cast.
      return new FourPlayerThirdBinding((ConstraintLayout) rootView, firstImage, secondImage,
          firstButton, secondButton, thirdButton, fourthButton, thirdImage, videoOne, videoTwo,
          videoThree, videoFour, overlayView);
    }
    // Yields the package:type/entry name of the failed id; a missing third_image_ gives a message
    // ending in id/third_image_.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than null means a binding is never returned with views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
