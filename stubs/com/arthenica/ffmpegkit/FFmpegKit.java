// Stand-in for FFmpegKit (com.arthenica ffmpeg-kit, served by no registry): runs the system's
// ffmpeg binary with the given arguments on a background thread and reports through the callbacks.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegKit {
  private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

  /** Splits the command into arguments at spaces. */
  public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
      LogCallback logCallback, StatisticsCallback statisticsCallback) {
    // This stub splits only at spaces, so a quoted argument that contains spaces is cut apart.
    // FFmpegKit keeps quoted text as one argument.
    return executeWithArgumentsAsync(command.trim().split(" +"), completeCallback, logCallback,
        statisticsCallback);
  }

  public static FFmpegSession executeWithArgumentsAsync(String[] arguments,
      FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback,
      StatisticsCallback statisticsCallback) {
    FFmpegSession session = new FFmpegSession();
    new Thread(() -> {
      session.complete(run(arguments, session, logCallback, statisticsCallback));
      completeCallback.apply(session);
    }, "ffmpegkit").start();
    return session;
  }

  private static int run(String[] arguments, FFmpegSession session, LogCallback logCallback,
      StatisticsCallback statisticsCallback) {
    List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
    command.addAll(Arrays.asList(arguments));
    try {
      Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
      // ffmpeg ends its statistics lines ("frame=... time=00:00:01.50 ...") with '\r'
      try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
        StringBuilder line = new StringBuilder();
        for (int c = reader.read(); c != -1; c = reader.read()) {
          if (c != '\r' && c != '\n') {
            line.append((char) c);
            continue;
          }
          if (line.length() == 0) {
            continue;
          }
          session.append(line);
          try {
            logCallback.apply(new Log(line.toString()));
            Matcher time = TIME.matcher(line);
            if (time.find()) {
              double seconds = (Integer.parseInt(time.group(1)) * 60 + Integer.parseInt(time.group(2))) * 60
                  + Double.parseDouble(time.group(3));
              // This stub takes statistics only from the time= field of each output line.
              // FFmpegKit's Statistics also carry frame number, size, bitrate and speed.
              statisticsCallback.apply(new Statistics(seconds * 1000));
            }
          } catch (RuntimeException e) {
            // a callback that fails doesn't stop the run
            session.append(e.toString());
          }
          line.setLength(0);
        }
      }
      return process.waitFor();
    } catch (IOException | InterruptedException e) {
      session.append(e.toString());
      return 1;
    }
  }
}
