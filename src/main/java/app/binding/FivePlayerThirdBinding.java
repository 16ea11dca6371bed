/*
 * Maps the five_player_third layout to fourteen required child views: three ImageViews, five
 * Buttons, five VideoViews and one View, all under a ConstraintLayout root. inflate builds the
 * view tree and forwards its root to bind. bind may instead receive a tree inflated elsewhere.
 * bind looks up the ids in a fixed order and calls the private constructor only when every one
 * resolved. If any is absent it throws an exception naming the first missing id.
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

public final class FivePlayerThirdBinding {
  /**
   * Private and returned by getRoot; every child is a public final field fixed at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final VideoView videoOne;

  @NonNull
  public final VideoView videoTwo;

  @NonNull
  public final VideoView videoThree;

  @NonNull
  public final VideoView videoFour;

  /**
   * Plain View type, so the layout may place any view class under this id without breaking the
   * lookup.
   */
  @NonNull
  public final View overlayView;

  /**
   * Resolved last, so when several ids are absent this one is reported only if every earlier
   * lookup found its view.
   */
  @NonNull
  public final VideoView videoFive;

  /**
   * Private, so every instance comes from bind, which has already rejected nulls; the constructor
   * only stores the references.
   */
  private FivePlayerThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull Button thirdButton, @NonNull Button fourthButton, @NonNull Button fifthButton,
      @NonNull ImageView thirdImage, @NonNull VideoView videoOne, @NonNull VideoView videoTwo,
      @NonNull VideoView videoThree, @NonNull VideoView videoFour, @NonNull View overlayView,
      @NonNull VideoView videoFive) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.thirdImage = thirdImage;
    this.videoOne = videoOne;
    this.videoTwo = videoTwo;
    this.videoThree = videoThree;
    this.videoFour = videoFour;
    this.overlayView = overlayView;
    this.videoFive = videoFive;
  }

  /**
   * Returns the ConstraintLayout root given to bind, the view callers attach or display.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's XML layout params are not applied and the
   * view remains detached.
   */
  @NonNull
  public static FivePlayerThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FivePlayerThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root rather than the parent, which
    // is the view bind must get; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.five_player_third, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing these ids; the root must be a ConstraintLayout for the cast at
   * construction.
   */
  @NonNull
  public static FivePlayerThirdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this labeled block by break bypasses the return and lands on the throw, with id
    // holding the last lookup attempted; the label shares its name with the String below without
    // conflict, as labels and variables are separate namespaces.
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

      id = R.id.firstButton;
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

      id = R.id.fifthButton;
      Button fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      // The id has a trailing underscore that the field name thirdImage does not; only the id has
      // to agree with the layout.
      id = R.id.third_image_;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.videoOne;
      VideoView videoOne = ViewBindings.findChildViewById(rootView, id);
      if (videoOne == null) {
        break missingId;
      }

      id = R.id.videoTwo;
      VideoView videoTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoTwo == null) {
        break missingId;
      }

      id = R.id.videoThree;
      VideoView videoThree = ViewBindings.findChildViewById(rootView, id);
      if (videoThree == null) {
        break missingId;
      }

      id = R.id.videoFour;
      VideoView videoFour = ViewBindings.findChildViewById(rootView, id);
      if (videoFour == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.videoFive;
      VideoView videoFive = ViewBindings.findChildViewById(rootView, id);
      if (videoFive == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; if the root is not a ConstraintLayout
      // this cast throws ClassCastException.
      return new FivePlayerThirdBinding((ConstraintLayout) rootView, firstImage, secondImage,
          firstButton, secondButton, thirdButton, fourthButton, fifthButton, thirdImage, videoOne,
          videoTwo, videoThree, videoFour, overlayView, videoFive);
    }
    // Resolves the failed id to its package:type/entry name; a layout without first_image, for
    // instance, yields a message ending in id/first_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than null guarantees callers never receive a binding with
    // some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
