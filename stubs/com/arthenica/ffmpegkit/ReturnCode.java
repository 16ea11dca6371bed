// Stand-in for FFmpegKit's return code (see FFmpegKit): ffmpeg's exit value.
package com.arthenica.ffmpegkit;

public class ReturnCode {
  private static final int SUCCESS = 0;
  /** ffmpeg exits with 255 when it is interrupted. */
  private static final int CANCEL = 255;

  private final int value;

  ReturnCode(int value) {
    this.value = value;
  }

  public boolean isValueSuccess() {
    return value == SUCCESS;
  }

  public boolean isValueError() {
    return value != SUCCESS && value != CANCEL;
  }

  public boolean isValueCancel() {
    return value == CANCEL;
  }
}
