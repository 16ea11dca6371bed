/*
 * Wraps the layout_video_collage tree in typed, final fields, so callers need no findViewById or
 * casts. bind checks the thirteen required children in a fixed order and builds the binding only
 * when all of them exist; inflate creates the tree first and then calls bind. Its field set
 * matches activity_select's binding under other names: playIcon, pauseIcon and selectVideo1 to
 * selectVideo4.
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
 * Holds the views of the layout_video_collage layout: four clips, their pick buttons, the merged
 * result with its play and pause icons, the create button and the back button.
 */
public final class LayoutVideoCollageBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to ConstraintLayout when
   * the binding is built, so a different top element throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button createButton;

  @NonNull
  public final VideoView resultVideoView;

  /**
   * Play and pause are two separate ImageViews; which one shows is decided by the code that uses
   * this binding.
   */
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final VideoView videoView1;

  @NonNull
  public final VideoView videoView2;

  @NonNull
  public final VideoView videoView3;

  @NonNull
  public final VideoView videoView4;

  /**
   * selectVideo1 to selectVideo4 are looked up after all four players, so when several views are
   * missing the error names the earliest one in bind's order.
   */
  @NonNull
  public final Button selectVideo1;

  @NonNull
  public final Button selectVideo2;

  @NonNull
  public final Button selectVideo3;

  @NonNull
  public final Button selectVideo4;

  /**
   * Private, so the only way to get an instance is bind, which calls this once all lookups have
   * passed.
   */
  private LayoutVideoCollageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button createButton,
      @NonNull VideoView resultVideoView, @NonNull ImageView playIcon, @NonNull ImageView pauseIcon,
      @NonNull VideoView videoView1, @NonNull VideoView videoView2, @NonNull VideoView videoView3,
      @NonNull VideoView videoView4, @NonNull Button selectVideo1, @NonNull Button selectVideo2,
      @NonNull Button selectVideo3, @NonNull Button selectVideo4) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createButton = createButton;
    this.resultVideoView = resultVideoView;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
    this.videoView1 = videoView1;
    this.videoView2 = videoView2;
    this.videoView3 = videoView3;
    this.videoView4 = videoView4;
    this.selectVideo1 = selectVideo1;
    this.selectVideo2 = selectVideo2;
    this.selectVideo3 = selectVideo3;
    this.selectVideo4 = selectVideo4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. The parent,
    // when given, only shapes the root's layout parameters. Attaching is then done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCollageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // This labelled block works as a forward jump: any break leaves id set to the missing view's
    // id and goes to the throw. Normal flow returns the filled binding.
    missingId: {
      id = R.id.backButton;
      // Looks among the root's descendants only; the root's own id is not checked.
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

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.pauseIcon;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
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

      id = R.id.selectVideo1;
      Button selectVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo1 == null) {
        break missingId;
      }

      id = R.id.selectVideo2;
      Button selectVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo2 == null) {
        break missingId;
      }

      id = R.id.selectVideo3;
      Button selectVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo3 == null) {
        break missingId;
      }

      id = R.id.selectVideo4;
      Button selectVideo4 = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo4 == null) {
        break missingId;
      }

      return new LayoutVideoCollageBinding((ConstraintLayout) rootView, backButton, createButton,
          resultVideoView, playIcon, pauseIcon, videoView1, videoView2, videoView3, videoView4,
          selectVideo1, selectVideo2, selectVideo3, selectVideo4);
    }
    // getResourceName maps the id to a package:type/entry string for the message. The thrown
    // NullPointerException means the caller never gets a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
