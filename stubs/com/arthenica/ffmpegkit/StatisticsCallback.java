// Stand-in for FFmpegKit's callback type (see FFmpegKit).
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
  void apply(Statistics statistics);
}
