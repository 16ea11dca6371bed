// Stand-in for FFmpegKit's statistics (see FFmpegKit): how far ffmpeg has got.
package com.arthenica.ffmpegkit;

public class Statistics {
  private final double time;

  Statistics(double time) {
    this.time = time;
  }

  /** The output time reached, in milliseconds. */
  public double getTime() {
    return time;
  }
}
