/*
 * Runs a home screen with an auto-advancing image slider, a side drawer menu, a promo animation
 * and four buttons that open the photo, scrapbook, mixed images-and-videos and video collage
 * pickers. Each picker button and its matching drawer item go through a PermissionHelper request
 * for the media permissions, and only the success callback reaches onPickChoice, which maps a
 * numeric id to the screen to start. onCreate wires everything in one pass: the slider and its
 * timer, the drawer listeners, the navigation list, the click handlers, and then a coroutine that
 * rebuilds the menu and hides the promo whenever premium status changes. The slider position, the
 * drawer flag and the last click time are shared fields, written by timer ticks, listeners and
 * click handlers that all run on the main thread. onDestroy must cancel the timer that onCreate
 * starts.
 */
package prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.activities.videocollage.ImagesAndVideosActivity
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.utils.AnalyticsUtils
import com.airbnb.lottie.LottieAnimationView
import com.karumi.dexter.listener.DexterError
import com.viewpagerindicator.CirclePageIndicator
import models.NavigationModel
import adapters.NavigationAdapter
import adapters.SlidePagerAdapter
import helpers.PermissionHelper
import helpers.setOnSafeClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

/**
 * Implements NavigationAdapter.Listener so that the drawer adapter can report item taps to
 * onNavigationClick.
 */
class MainActivity: BaseActivity(), NavigationAdapter.Listener {
    private var viewPager: ViewPager? = null
    private var scrapbookButton: ConstraintLayout? = null
    private var drawerShade: View? = null
    private var pagerAdapter: SlidePagerAdapter? = null
    private var navAdapter: NavigationAdapter? = null
    /**
     * Index of the page the next timer tick will show; onPageSelected also writes the selected
     * position here.
     */
    private var currentPage = 0
    private var photoButton: ConstraintLayout? = null
    private var videoButton: ConstraintLayout? = null
    private var collageButton: ConstraintLayout? = null
    private var menuShade: View? = null
    /**
     * Starts false; the first drawer listener and the menu button keep it in step with the drawer,
     * and the dragging branch of onDrawerStateChanged reads it.
     */
    private var drawerClosed = false
    /**
     * One debounce timestamp shared by all six click handlers in onCreate, so any tap within 1000
     * ms of the last accepted tap is dropped, even on a different button. For example, a photo tap
     * at 5000 ms followed by a video tap at 5600 ms opens only the photo flow.
     */
    private var lastClickTime: Long = 0

    private var pageIndicator: CirclePageIndicator? = null
    /** Advances the slider; cancelled when the screen is destroyed. */
    private var sliderTimer: Timer? = null
    /**
     * Shared by all four permission request methods. On API 33 and above the two granular media
     * permissions replace the external storage pair.
     */
    private val requiredPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    /**
     * Reached only through onPickChoice with id 3, after the video permission request succeeds.
     */
    private fun openVideoCollagePicker() {
        startActivity(Intent(this, VideoCollagePicker::class.java))

    }

    /**
     * Only a granted result continues to a screen; on denial or a Dexter error the listener just
     * logs and the user stays on this screen.
     */
    private fun requestVideoPermission() {
        PermissionHelper.requestPermissions(
            this,
            requiredPermissions,
            object : PermissionHelper.Listener {
                override fun onPermissionSuccess() {
                    Log.d("TAG", "onPermissionSuccess: ")
                    onVideoPick(3)
                }

                override fun onPermissionDenied() {
                    Log.d("TAG", "onPermissionDenied: ")
                }

                override fun onPermissionError(dexterError: DexterError) {
                    Log.d("TAG", "onPermissionError: ${dexterError.name}")
                }
            })
    }

    private fun requestPhotoPermission() {
        PermissionHelper.requestPermissions(
            this,
            requiredPermissions,
            object : PermissionHelper.Listener {
                override fun onPermissionSuccess() {
                    Log.d("TAG", "onPermissionSuccess: ")
                    onPhotoPick(1)
                }

                override fun onPermissionDenied() {
                    Log.d("TAG", "onPermissionDenied: ")
                }

                override fun onPermissionError(dexterError: DexterError) {
                    Log.d("TAG", "onPermissionError: ${dexterError.name}")
                }
            })
    }

    private fun requestImagesVideosPermission() {
        PermissionHelper.requestPermissions(
            this,
            requiredPermissions,
            object : PermissionHelper.Listener {
                override fun onPermissionSuccess() {
                    Log.d("TAG", "onPermissionSuccess: ")
                    onCollagePick(4)
                }

                override fun onPermissionDenied() {
                    Log.d("TAG", "onPermissionDenied: ")
                }

                override fun onPermissionError(dexterError: DexterError) {
                    Log.d("TAG", "onPermissionError: ${dexterError.name}")
                }
            })
    }

    private var mPromoAnimation: LottieAnimationView? = null
    private var drawerLayout: DrawerLayout? = null
    private var menuButton: ImageView? = null
    private var navRecycler: RecyclerView? = null
    /**
     * Called by onCreate only on API 33 and above, and by requestNotificationPermission to skip
     * asking when already granted.
     */
    private fun hasNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasStoragePermission(): Boolean {
        // From API 33 this reports granted without checking, because READ_EXTERNAL_STORAGE no
        // longer governs media there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            true else ContextCompat.checkSelfPermission(
            this,
            "android.permission.READ_EXTERNAL_STORAGE"
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Twelve ids, three drawables repeated four times; onCreate appends a copy of each, so the
     * slider ends up with 24 pages.
     */
    private var mImgIds = arrayListOf(
        R.drawable.mainact_slider_img1,
        R.drawable.mainact_slider_img2,
        R.drawable.mainact_slider_img3,
        R.drawable.mainact_slider_img1,
        R.drawable.mainact_slider_img2,
        R.drawable.mainact_slider_img3,
        R.drawable.mainact_slider_img1,
        R.drawable.mainact_slider_img2,
        R.drawable.mainact_slider_img3,
        R.drawable.mainact_slider_img1,
        R.drawable.mainact_slider_img2,
        R.drawable.mainact_slider_img3
    )

    /**
     * These drawer actions hand the work to AnalyticsUtils; the rate dialog takes the fragment
     * manager, the others take this activity.
     */
    private fun openFeedback() {
        AnalyticsUtils.showFeedback(this)
    }

    private fun openSubscription() {
        AnalyticsUtils.showSubscription(this)
    }

    private fun openRateDialog() {
        AnalyticsUtils.showRateDialog(supportFragmentManager)
    }

    private fun openShare() {
        AnalyticsUtils.share(this)
    }

    private fun openPrivacyPolicy() {
        AnalyticsUtils.showPrivacyPolicy(this)
    }

    /**
     * The drawer closes before the action runs, so it is already closing when a permission prompt
     * or new screen appears. Premium, Subscription and Feedback are matched with is because they
     * are built as instances; the rest are matched by equality.
     */
    override fun onNavigationClick(navigationModel: NavigationModel) {
        drawerLayout?.closeDrawer(Gravity.START)
        when (navigationModel) {
            NavigationModel.PhotoPicker -> {
                requestPhotoPermission()
            }

            NavigationModel.Scrapbook -> {
                requestScrapbookPermission()
            }

            NavigationModel.ImagesAndVideos -> {
                requestImagesVideosPermission()
            }

            NavigationModel.VideoPicker -> {
                requestVideoPermission()
            }

            is NavigationModel.Premium -> {
                openPremium()
            }

            NavigationModel.RateUs -> {
                openRateDialog()
            }

            NavigationModel.Share -> {
                openShare()
            }

            is NavigationModel.Subscription -> {
                openSubscription()
            }

            is NavigationModel.Feedback -> {
                openFeedback()
            }

            NavigationModel.PrivacyPolicy -> {
                openPrivacyPolicy()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The notification request runs only on API 33 and above, where POST_NOTIFICATIONS is a
        // runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !this.hasNotificationPermission()) {
            this.requestNotificationPermission()
        }
        // The shared preferences file is named by the sp_key string resource and opened in private
        // mode.
        setupPreferences(getSharedPreferences(resources.getString(R.string.sp_key), Context.MODE_PRIVATE));
        // Repeat the slider images once more
        val imageCount = this.mImgIds.size
        // imageCount is read before the loop, so the list doubles once instead of growing forever:
        // 12 ids become 24.
        for (i in 0 until imageCount) {
            this.mImgIds.add(this.mImgIds[i])
        }
        this.viewPager = this.findViewById(R.id.pager)
        this.pagerAdapter = SlidePagerAdapter(this, this.mImgIds)
        this.viewPager?.adapter = this.pagerAdapter
        this.pageIndicator = this.findViewById(R.id.indicator)
        this.pageIndicator?.setViewPager(this.viewPager)
        // onCreate runs on the main thread, so myLooper is the main looper here and the handler
        // posts onto the UI thread.
        val handler = Handler(Looper.myLooper()!!)

        // TimerTask runs on the Timer's own background thread, so each tick is posted to the
        // main-thread handler before touching the ViewPager. The first tick fires after 3000 ms
        // and then every 3000 ms, until onDestroy cancels the timer.
        sliderTimer = Timer()
        sliderTimer!!
            .schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                        // After the last page the slider starts again from the first.
                        if (currentPage == mImgIds.size) {
                            currentPage = 0
                        }
                        viewPager?.setCurrentItem(currentPage++, true)
                    }
                }
            }, 3000L, 3000L)
        this.viewPager
            ?.setPageTransformer(false, object : ViewPager.PageTransformer {
                override fun transformPage(page: View, position: Float) {
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                }
            })
        // The listener is set on the indicator, which is bound to the pager by setViewPager above.
        pageIndicator
            ?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Storing the selected position lets the timer carry on from a page the user
                // swiped to.
                override fun onPageSelected(position: Int) {
                    currentPage = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        drawerShade = findViewById<View>(R.id.drawerShade)
        mPromoAnimation = findViewById<LottieAnimationView>(R.id.promo_animation)
        drawerLayout = findViewById(R.id.drawerLayout)
        menuButton = findViewById(R.id.menuButton)
        photoButton = findViewById(R.id.photoButton)
        videoButton = findViewById(R.id.videoButton)
        collageButton = findViewById(R.id.collageButton)
        scrapbookButton = findViewById(R.id.scrapbookButton)
        // menuShade is driven by the first drawer listener and the menu button; drawerShade is
        // driven by the second listener and the menu button.
        menuShade = findViewById(R.id.menuShade)
        // This listener tracks drawerClosed and menuShade. A second listener added further down
        // handles drawerShade. DrawerLayout calls both for each event.
        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                drawerClosed = false
                menuShade?.visibility = View.VISIBLE
            }

            override fun onDrawerClosed(drawerView: View) {
                drawerClosed = true
                menuShade?.visibility = View.GONE
            }

            // When the drawer settles open, the shade is shown. While it is dragged or animating,
            // the shade is hidden if the flag says open, and the flag is set to closed once
            // isDrawerOpen reports false, so opening and closing both hide the shade until the
            // drawer settles.
            override fun onDrawerStateChanged(newState: Int) {

                if (newState == DrawerLayout.STATE_IDLE) {
                    if (drawerLayout?.isDrawerOpen(Gravity.START) == true) {
                        menuShade?.visibility = View.VISIBLE
                    }
                } else if (newState == DrawerLayout.STATE_DRAGGING || newState == DrawerLayout.STATE_SETTLING) {
                    // Drawer is being dragged or animating
                    if (!drawerClosed) {
                        menuShade?.visibility = View.GONE
                    }
                    if (drawerLayout?.isDrawerOpen(Gravity.START) == false) {
                        // Drawer is not open
                        drawerClosed = true
                        menuShade?.visibility = View.GONE
                    }
                }
            }

        })
        navRecycler = findViewById(R.id.nav_recycler)
        // This is the first read of navItems, so the lazy list is built here.
        navAdapter = NavigationAdapter(this, navItems, this)
        // A vertical divider is drawn between the drawer menu rows.
        navRecycler?.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        navRecycler?.setAdapter(navAdapter)


        // The promo uses a plain click listener, so only the shared 1000 ms check guards it
        // against repeat taps.
        mPromoAnimation?.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            openPremium()
        }

        collageButton?.let {
            // Each picker button is debounced twice: by setOnSafeClick and by the shared
            // lastClickTime check inside the block.
            setOnSafeClick(it) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return@setOnSafeClick
                }
                lastClickTime = SystemClock.elapsedRealtime()
                requestImagesVideosPermission()
            }
        }
        photoButton?.let {
            setOnSafeClick(it) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return@setOnSafeClick
                }
                lastClickTime = SystemClock.elapsedRealtime()

                requestPhotoPermission()
            }
        }
        scrapbookButton?.let {
            setOnSafeClick(it) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return@setOnSafeClick
                }
                lastClickTime = SystemClock.elapsedRealtime()
                requestScrapbookPermission()
            }
        }
        // drawerShade and menuShade are shown at once, before the drawer animation runs, rather
        // than waiting for onDrawerOpened.
        menuButton?.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            drawerShade?.visibility = View.VISIBLE
            drawerLayout!!.openDrawer(Gravity.START)
            drawerClosed = false
            menuShade?.visibility = View.VISIBLE
        }

        videoButton?.let {
            setOnSafeClick(it) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return@setOnSafeClick
                }
                lastClickTime = SystemClock.elapsedRealtime()

                requestVideoPermission()
            }
        }

        // A second listener that only toggles drawerShade with the drawer's open and closed
        // events.
        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                drawerShade?.visibility = View.VISIBLE
            }

            override fun onDrawerClosed(drawerView: View) {
                drawerShade?.visibility = View.GONE
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        })
        // lifecycleScope cancels this collection when the activity is destroyed. collectLatest
        // drops a rebuild that is still running when a newer premium value arrives.
        lifecycleScope.launch {
            // The menu is rebuilt from the full navItems list on each emission, so items removed
            // earlier can reappear. Premium is shown only to non-premium users. Feedback is shown
            // only when AnalyticsUtils.isPremium() is true at that moment. Subscription keeps its
            // place and only changes its title.
            AnalyticsUtils.observePremium().collectLatest { isPremium ->
                navAdapter?.updateItems(navItems.mapNotNull { item ->
                    when (item) {
                        is NavigationModel.Premium -> if (!isPremium) item else null
                        is NavigationModel.Feedback -> if (AnalyticsUtils.isPremium()) item else null
                        is NavigationModel.Subscription -> item.copy(
                            titleRes = if (isPremium) R.string.label_edit_your_subscription else R.string.label_subscription
                        )

                        else -> item
                    }
                })
                // The promo animation is hidden for premium users and shown for everyone else.
                mPromoAnimation?.visibility = if (isPremium) View.GONE else View.VISIBLE
            }
        }

    }


    /**
     * Ten entries whose order is the drawer order; the premium observer filters and retitles a
     * copy of this list and never changes the list itself.
     */
    private val navItems: List<NavigationModel> by lazy {
        listOf(
            NavigationModel.PhotoPicker,
            NavigationModel.Scrapbook,
            NavigationModel.ImagesAndVideos,
            NavigationModel.VideoPicker,
            NavigationModel.Premium(),
            NavigationModel.RateUs,
            NavigationModel.Share,
            NavigationModel.Subscription(),
            NavigationModel.Feedback(),
            NavigationModel.PrivacyPolicy
        )
    }

    /**
     * Same flow as the other permission requests, but success leads to onPickChoice with id 2,
     * which opens the photo picker in scrapbook mode.
     */
    private fun requestScrapbookPermission() {
        PermissionHelper.requestPermissions(
            this,
            requiredPermissions,
            object : PermissionHelper.Listener {
                override fun onPermissionSuccess() {
                    Log.d("TAG", "onPermissionSuccess: ")
                    onScrapbookPick(2)
                }

                override fun onPermissionDenied() {
                    Log.d("TAG", "onPermissionDenied: ")
                }

                override fun onPermissionError(dexterError: DexterError) {
                    Log.d("TAG", "onPermissionError: ${dexterError.name}")
                }
            })
    }

    /**
     * These four wrappers pass their id straight on. Their callers fix the ids: photo 1, scrapbook
     * 2, video 3, images and videos 4.
     */
    private fun onPhotoPick(id: Int) {
        onPickChoice(id)
    }

    private fun onCollagePick(id: Int) {
        onPickChoice(id)
    }

    private fun onScrapbookPick(id: Int) {
        onPickChoice(id)
    }

    private fun onVideoPick(id: Int) {
        onPickChoice(id)
    }

    /**
     * Ids 1 and 2 both open the photo picker and differ only in the scrapbook flag. Id 3 opens the
     * video collage picker. Any other value, such as 4, falls through to the images and videos
     * screen.
     */
    private fun onPickChoice(id: Int) {
        when (id) {
            1 -> openPhotoPicker(false)
            2 -> openPhotoPicker(true)
            3 -> openVideoCollagePicker()
            else -> openImagesAndVideos()
        }
    }

    private fun openPhotoPicker(isScrapBook: Boolean) {
        // The flag travels as the boolean extra "isScrapBook": true for id 2, false for id 1.
        startActivity(Intent(this, PhotoPickeractivity::class.java).putExtra("isScrapBook",isScrapBook))
    }

    private fun openImagesAndVideos() {
        startActivity(Intent(this, ImagesAndVideosActivity::class.java))
    }

    private fun openPremium() {
        AnalyticsUtils.showPremium(this)
    }

    /**
     * Returns at once when hasStoragePermission is true, which is always the case on API 33 and
     * above. Otherwise it asks for storage and camera with request code 1, and the result arrives
     * in onRequestPermissionsResult.
     */
    private fun requestStoragePermission() {
        if (hasStoragePermission()) {
            return
        }
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            1
        )
    }

    /**
     * Uses request code 100, which onRequestPermissionsResult does not match, so the answer starts
     * no screen.
     */
    private fun requestNotificationPermission() {
        if (hasNotificationPermission()) {
            return
        }
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 100
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1, the one used by requestStoragePermission, is handled here.
        if (requestCode == 1) {
            if (requestCode <= 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                this.requestStoragePermission()
            } else {
                // The destination depends on which button is in the activated state, with photo
                // checked before video. If neither is activated, the return inside the argument
                // leaves the method and nothing is started.
                this.startActivity(
                    if (photoButton!!.isActivated) {
                        Intent(this, PhotoPickeractivity::class.java)
                    } else if (videoButton!!.isActivated) {
                        Intent(this, VideoCollagePicker::class.java)
                    } else {
                        return
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Closing every drawer on resume means that coming back from a launched screen always
        // shows the menu closed.
        drawerLayout?.closeDrawers()
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so that its background thread stops
        // posting slider ticks to a screen that is going away.
        sliderTimer?.cancel()
        super.onDestroy()
    }

    companion object
}
