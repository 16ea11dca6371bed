package progress;

import android.app.Activity;
import android.app.Dialog;

import app.binding.ProgressDialogBinding;

/**
 * The progress dialog of a video merge: one at a time, created for the activity that merges and
 * shown by it; its text shows how far the merge has got.
 */
public final class ProgressHelper {
  public static Dialog dialog;

  private static ProgressDialogBinding binding;

  private ProgressHelper() {
  }

  /** Creates the dialog without showing it; it can't be cancelled, only dismissed. */
  public static void createDialog(Activity activity) {
    binding = ProgressDialogBinding.inflate(activity.getLayoutInflater());
    dialog = new Dialog(activity);
    dialog.setContentView(binding.getRoot());
    dialog.setCancelable(false);
  }

  public static void showProgress(Activity activity) {
    createDialog(activity);
  }

  public static void show(Activity activity) {
    createDialog(activity);
  }

  public static Dialog getDialog() {
    return dialog;
  }

  public static Dialog progressDialog() {
    return dialog;
  }

  public static ProgressDialogBinding getBinding() {
    return binding;
  }

  public static ProgressDialogBinding getDialogBinding() {
    return binding;
  }

  public static ProgressDialogBinding progressBinding() {
    return binding;
  }
}
