/*
 * Builds a home screen filled entirely from comma-separated strings held in this code. onCreate
 * sets the layout, requests an interstitial ad and a banner ad through IronSource, and switches
 * the window to full-screen. It then fills an image slider with thumbnail URLs and two
 * three-column grids with image and title pairs. The first grid uses main_list_adapter, which is
 * handed this activity; the second uses main_list_adapter1. onResume and onPause pass lifecycle
 * events on to IronSource, and onResume also reapplies the full-screen flags.
 */
package com.example.kobengalihr

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.models.SlideModel
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.jetradarmobile.snowfall.SnowfallView

class MainActivity : AppCompatActivity() {
    /**
     * Shown in the welcome text after a "Welcome to" line.
     */
    val app = "Koo Koo TV Bengali Horror"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // These calls run after setContentView because showBanner looks up bannerContainer in the
        // inflated layout.
        showAds();
        showBanner()
        hideNavBar()
     findViewById<TextView>(R.id.welcome_text).setText("Welcome to\n" + app)
       findViewById<TextView>(R.id.welcome_text).bringToFront()
        findViewById<SnowfallView>(R.id.snow).bringToFront()

           val mitem = ArrayList<item>()
           val mitem1 = ArrayList<item1>()
        val imageList = ArrayList<SlideModel>()
        var youtubeID_RECENTLY_PLAYED =
            "https://i.ytimg.com/vi/ncTVp_Cm4bo/maxresdefault.jpg,https://i.ytimg.com/vi/0dSewrbo0sY/maxresdefault.jpg,https://i.ytimg.com/vi/6STrsiQV328/maxresdefault.jpg,https://i.ytimg.com/vi/t303t5P-4DE/maxresdefault.jpg,https://i.ytimg.com/vi/PY0XR02MMI0/maxresdefault.jpg,https://i.ytimg.com/vi/KFtRrlf_eFg/maxresdefault.jpg"
        // Each comma-separated URL becomes one SlideModel, so the six URLs above give six slides.
        var youtubeID_SLIDESHOW_RECENTLY_PLAYED = youtubeID_RECENTLY_PLAYED.split(",").toTypedArray()
        for (YTID in youtubeID_SLIDESHOW_RECENTLY_PLAYED) {
            imageList.add(SlideModel(YTID))
        }



        // All data is built from in-memory strings, so the spinner is hidden and the sections are
        // shown at once, without waiting for anything.
        findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
        findViewById<LinearLayout>(R.id.popular_linear).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.series_linear).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.welcome_letters).visibility = View.VISIBLE




        findViewById<ImageSlider>(R.id.image_slider).setImageList(imageList)
        var youtubeID =
            "https://i.ytimg.com/vi/ncTVp_Cm4bo/maxresdefault.jpg,https://i.ytimg.com/vi/0dSewrbo0sY/maxresdefault.jpg,https://i.ytimg.com/vi/6STrsiQV328/maxresdefault.jpg"
        var youtubeID_SPLIT = youtubeID.split(",").toTypedArray()
        var TITLES = "Popular 1,Popular 2,Popular 3"
        var TITLES_SPLIT = TITLES.split(",").toTypedArray()
        LinearLayoutManager(
            applicationContext, RecyclerView.HORIZONTAL,
            false
        )
        // The loop is driven by the titles, so youtubeID_SPLIT needs at least as many entries as
        // TITLES_SPLIT, or indexing it throws. Three titles and three URLs give three items, each
        // pairing URL i with title i.
        for (index in TITLES_SPLIT.indices) {
            mitem.add(
                item(
                    youtubeID_SPLIT[index], TITLES_SPLIT[index]
                )
            )
            findViewById<RecyclerView>(R.id.main_recycler).setHasFixedSize(true)
            val adapter = main_list_adapter(mitem,this)
            // A span count of 3 puts the three items on one row.
            findViewById<RecyclerView>(R.id.main_recycler).layoutManager = GridLayoutManager(applicationContext, 3)
            // With nested scrolling off, the grid does not take part in nested scrolling itself.
            findViewById<RecyclerView>(R.id.main_recycler).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.main_recycler).adapter = adapter
        }
        var youtubeID1 =
            "https://i.ytimg.com/vi/t303t5P-4DE/maxresdefault.jpg,https://i.ytimg.com/vi/PY0XR02MMI0/maxresdefault.jpg,https://i.ytimg.com/vi/KFtRrlf_eFg/maxresdefault.jpg"
        var youtubeID_SPLIT1 = youtubeID1.split(",").toTypedArray()
        var TITLES1 = "Category 1,Category 2,Category 3"
        var TITLES_SPLIT1 = TITLES1.split(",").toTypedArray()
        LinearLayoutManager(
            applicationContext, RecyclerView.HORIZONTAL,
            false
        )
        // The same pairing rule holds here: youtubeID_SPLIT1 needs at least as many entries as
        // TITLES_SPLIT1.
        for (index in TITLES_SPLIT1.indices) {
            mitem1.add(
                item1(
                    youtubeID_SPLIT1[index], TITLES_SPLIT1[index]
                )
            )
            findViewById<RecyclerView>(R.id.main_recycler1).setHasFixedSize(true)
            val adapter1 = main_list_adapter1(mitem1)
            findViewById<RecyclerView>(R.id.main_recycler1).layoutManager =
                GridLayoutManager(applicationContext, 3)
            findViewById<RecyclerView>(R.id.main_recycler1).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.main_recycler1).adapter = adapter1
        }


    }
    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen decorations. On KitKat and
     * later, sticky immersive mode hides the navigation bar, and the bar slides back out of view
     * after the user swipes it in. onResume calls this again so the flags apply each time the
     * activity returns to the foreground.
     */
    fun hideNavBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.getDecorView().setSystemUiVisibility(8);
        } else {
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }

    /**
     * Initialises IronSource for interstitials and starts a load. The listener shows the ad as
     * soon as it is ready. A failed load or a failed show calls showAds again, which
     * re-initialises and reloads with no delay or attempt limit between tries.
     */
    fun showAds() {
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY",IronSource.AD_UNIT.INTERSTITIAL )
        IronSource.loadInterstitial()
        IronSource.setInterstitialListener(object : InterstitialListener {
            override fun onInterstitialAdClicked() {

            }

            override fun onInterstitialAdClosed() {

            }

            override fun onInterstitialAdLoadFailed(p0: IronSourceError?) {
                showAds()

            }

            override fun onInterstitialAdOpened() {

            }

            override fun onInterstitialAdShowFailed(p0: IronSourceError?) {
                showAds()
            }

            override fun onInterstitialAdShowSucceeded() {

            }

            override fun onInterstitialAdReady() {
                IronSource.showInterstitial()
            }

        })

    }

    /**
     * IronSource.onResume and onPause are paired with the activity lifecycle, so the SDK knows
     * when this activity is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        hideNavBar()
        IronSource.onResume(this)

    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)

    }

    /**
     * Creates a standard-size banner and inserts it at index 0 of bannerContainer, full width and
     * wrap height. Bringing the container to front draws it above its siblings.
     */
    fun showBanner() {
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY",IronSource.AD_UNIT.BANNER )
        val banner = IronSource.createBanner(this, ISBannerSize.BANNER)
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        findViewById<FrameLayout>(R.id.bannerContainer).addView(banner, 0, layoutParams)
        findViewById<FrameLayout>(R.id.bannerContainer).bringToFront()
        banner.setBannerListener(object : BannerListener {
            override fun onBannerAdLoaded() {
                // The banner is made visible only once an ad has loaded.
                banner.visibility = View.VISIBLE

            }

            // On failure the container is emptied and the banner destroyed before showBanner
            // builds and loads a fresh one. This keeps each retry at a single banner view in the
            // container.
            override fun onBannerAdLoadFailed(error: IronSourceError) {
                Log.d("TAG11", error.toString())
                findViewById<FrameLayout>(R.id.bannerContainer).removeAllViews()
                IronSource.destroyBanner(banner)
                showBanner()
            }

            override fun onBannerAdClicked() {

            }

            override fun onBannerAdScreenPresented() {
            }

            override fun onBannerAdScreenDismissed() {
            }

            override fun onBannerAdLeftApplication() {
            }
        })
        IronSource.loadBanner(banner)
    }





}
