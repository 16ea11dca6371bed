// Stand-in for FFmpegKit's log entry (see FFmpegKit): one line of ffmpeg's output.
package com.arthenica.ffmpegkit;

public class Log {
  private final String message;

  Log(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return message;
  }
}
