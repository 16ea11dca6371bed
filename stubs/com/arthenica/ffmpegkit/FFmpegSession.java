// Stand-in for FFmpegKit's session (see FFmpegKit): the return code and the output of one run.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
  private final StringBuilder output = new StringBuilder();
  private volatile ReturnCode returnCode;

  void append(CharSequence line) {
    synchronized (output) {
      output.append(line).append('\n');
    }
  }

  void complete(int value) {
    returnCode = new ReturnCode(value);
  }

  /** Null until the run ends. */
  public ReturnCode getReturnCode() {
    return returnCode;
  }

  public String getOutput() {
    synchronized (output) {
      return output.toString();
    }
  }
}
