/*
 * Runs the launch path once under Robolectric with native graphics. The launcher activity is
 * resolved from the manifest's MAIN/LAUNCHER filter and created through setup, and its decor view
 * is drawn into a PNG whose path is printed. The test passes as long as startup doesn't throw and
 * the file isn't empty.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README, "Start the app"): Robolectric creates the manifest's Application, the
 * launcher activity is found through the package manager as Android finds it, and its first
 * screen is saved to target/screens/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails when the package has no launcher activity or more than one.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(app, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.name) as Class<Activity>
        // setup runs create, start, post-create, resume and visible, so the window has a size;
        // idling the main looper then runs posted work before the screen is drawn.
        Robolectric.buildActivity(activityClass, launch).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val root = controller.get().window.decorView
            val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(screen))
            // The path is relative to the test's working directory.
            val out = File("target/screens/home.png").apply { parentFile!!.mkdirs() }
            out.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
            assertTrue(out.length() > 0)
            println("${app.javaClass.name} started ${launcher.name}; home screen: ${out.absolutePath}")
        }
    }
}
