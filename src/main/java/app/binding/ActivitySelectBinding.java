/*
 * Gives typed access to the activity_select views. inflate creates the tree and hands it to bind,
 * which finds each required child by id and passes them all to the private constructor, so a
 * binding exists only when every view was found. Callers either inflate a new tree or bind one
 * inflated elsewhere, then attach getRoot to the screen and use the public fields for listeners
 * and playback. Every field is final and set once.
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

/**
 * Holds the views of the activity_select layout: four clips, their pick buttons, the merged result
 * with its play and pause buttons, the create button and the back button.
 */
public final class ActivitySelectBinding {
  /**
   * This is the layout's top view. bind casts the given root to ConstraintLayout, so
   * activity_select must have one at its top or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button createButton;

  @NonNull
  public final VideoView resultVideoView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView pauseButton;

  /**
   * videoView1 to videoView4 go with pickVideo1Button to pickVideo4Button by number. bind looks up
   * all four players before any of the buttons.
   */
  @NonNull
  public final VideoView videoView1;

  @NonNull
  public final VideoView videoView2;

  @NonNull
  public final VideoView videoView3;

  @NonNull
  public final VideoView videoView4;

  @NonNull
  public final Button pickVideo1Button;

  @NonNull
  public final Button pickVideo2Button;

  @NonNull
  public final Button pickVideo3Button;

  @NonNull
  public final Button pickVideo4Button;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, which is what makes
   * the NonNull fields hold.
   */
  private ActivitySelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull Button createButton, @NonNull VideoView resultVideoView,
      @NonNull ImageView playButton, @NonNull ImageView pauseButton, @NonNull VideoView videoView1,
      @NonNull VideoView videoView2, @NonNull VideoView videoView3, @NonNull VideoView videoView4,
      @NonNull Button pickVideo1Button, @NonNull Button pickVideo2Button,
      @NonNull Button pickVideo3Button, @NonNull Button pickVideo4Button) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createButton = createButton;
    this.resultVideoView = resultVideoView;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.videoView1 = videoView1;
    this.videoView2 = videoView2;
    this.videoView3 = videoView3;
    this.videoView4 = videoView4;
    this.pickVideo1Button = pickVideo1Button;
    this.pickVideo2Button = pickVideo2Button;
    this.pickVideo3Button = pickVideo3Button;
    this.pickVideo4Button = pickVideo4Button;
  }

  /**
   * Returns the tree's top view, the one to attach to the screen or to a container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and it is attached nowhere.
   */
  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, so it returns the layout's own root and not the parent,
    // and bind gets the right view. The parent, if any, only supplies layout parameters, and
    // attaching is done by hand below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labelled block skips the return and reaches the throw below, with id still
    // holding the id that failed. Falling through to the return means all thirteen views were
    // found.
    missingId: {
      id = R.id.backButton;
      // Searches the root's children and their subtrees, not the root itself. A null result means
      // no view below the root has this id.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.resultVideoView;
      VideoView resultVideoView = ViewBindings.findChildViewById(rootView, id);
      if (resultVideoView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      id = R.id.videoView2;
      VideoView videoView2 = ViewBindings.findChildViewById(rootView, id);
      if (videoView2 == null) {
        break missingId;
      }

      id = R.id.videoView3;
      VideoView videoView3 = ViewBindings.findChildViewById(rootView, id);
      if (videoView3 == null) {
        break missingId;
      }

      id = R.id.videoView4;
      VideoView videoView4 = ViewBindings.findChildViewById(rootView, id);
      if (videoView4 == null) {
        break missingId;
      }

      id = R.id.pickVideo1Button;
      Button pickVideo1Button = ViewBindings.findChildViewById(rootView, id);
      if (pickVideo1Button == null) {
        break missingId;
      }

      id = R.id.pickVideo2Button;
      Button pickVideo2Button = ViewBindings.findChildViewById(rootView, id);
      if (pickVideo2Button == null) {
        break missingId;
      }

      id = R.id.pickVideo3Button;
      Button pickVideo3Button = ViewBindings.findChildViewById(rootView, id);
      if (pickVideo3Button == null) {
        break missingId;
      }

      id = R.id.pickVideo4Button;
      Button pickVideo4Button = ViewBindings.findChildViewById(rootView, id);
      if (pickVideo4Button == null) {
        break missingId;
      }

      return new ActivitySelectBinding((ConstraintLayout) rootView, backButton, createButton,
          resultVideoView, playButton, pauseButton, videoView1, videoView2, videoView3, videoView4,
          pickVideo1Button, pickVideo2Button, pickVideo3Button, pickVideo4Button);
    }
    // getResourceName gives the full name. For example, a missing pauseButton is reported as its
    // package followed by :id/pauseButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
