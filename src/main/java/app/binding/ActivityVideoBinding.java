/*
 * Gives typed access to the activity_video views by looking each one up once and keeping it in a
 * final field. inflate creates the tree and passes it to bind; bind alone can also wrap a tree
 * inflated elsewhere. A binding is returned only when all nine children are found; otherwise bind
 * throws and nothing is built.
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
 * Holds the views of the activity_video layout: two clips, their pick buttons, the merged result
 * with its play and pause icons, the save button and the back button.
 */
public final class ActivityVideoBinding {
  /**
   * This is cast from the view given to bind, so activity_video's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final VideoView videoViewResult;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPause;

  /**
   * videoViewFirst and videoViewSecond go with btnSelectFirst and btnSelectSecond by name only;
   * nothing in this class links them.
   */
  @NonNull
  public final VideoView videoViewFirst;

  @NonNull
  public final VideoView videoViewSecond;

  @NonNull
  public final Button btnSelectFirst;

  @NonNull
  public final Button btnSelectSecond;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnSave, @NonNull VideoView videoViewResult, @NonNull ImageView btnPlay,
      @NonNull ImageView btnPause, @NonNull VideoView videoViewFirst,
      @NonNull VideoView videoViewSecond, @NonNull Button btnSelectFirst,
      @NonNull Button btnSelectSecond) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.videoViewResult = videoViewResult;
    this.btnPlay = btnPlay;
    this.btnPause = btnPause;
    this.videoViewFirst = videoViewFirst;
    this.videoViewSecond = videoViewSecond;
    this.btnSelectFirst = btnSelectFirst;
    this.btnSelectSecond = btnSelectSecond;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: the parent, if any, only lends layout parameters, and the
    // inflater returns the layout's root rather than the parent. Attaching happens next, so a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break lands on the lines after this block, which report the id left in id. If no break
    // happens, the return inside ends the method.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.videoViewResult;
      VideoView videoViewResult = ViewBindings.findChildViewById(rootView, id);
      if (videoViewResult == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.videoViewFirst;
      VideoView videoViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFirst == null) {
        break missingId;
      }

      id = R.id.videoViewSecond;
      VideoView videoViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSecond == null) {
        break missingId;
      }

      id = R.id.btnSelectFirst;
      Button btnSelectFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFirst == null) {
        break missingId;
      }

      id = R.id.btnSelectSecond;
      Button btnSelectSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSecond == null) {
        break missingId;
      }

      return new ActivityVideoBinding((ConstraintLayout) rootView, btnBack, btnSave,
          videoViewResult, btnPlay, btnPause, videoViewFirst, videoViewSecond, btnSelectFirst,
          btnSelectSecond);
    }
    // Turns the numeric id into its resource name for the message, in the form package:id/btnSave
    // for a missing save button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
