/*
 * Shows a fixed list of YouTube video IDs in a two-column grid, plays the first one, and shows an
 * interstitial ad as soon as one is ready. onCreate starts the ad load, takes a list name from the
 * "position" intent extra, starts the player, and fills the grid from the matching comma-separated
 * string. When the player reports success, the first ID of the matching list is loaded and the
 * button is wired to play the `id` field. `name` must be set before the player callback runs,
 * which onCreate ensures by assigning it before calling initialize.
 */
package com.example.kobengalihr

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

class load : YouTubeBaseActivity(),YouTubePlayer.OnInitializedListener{
    /**
     * Read when the button is clicked, not when the listener is registered, so whatever value it
     * holds at click time is what gets played.
     */
    var id = ""
    /**
     * Assigned in every branch of the onCreate if-chain, so it is always set once onCreate
     * returns.
     */
    lateinit var split_youtubeID : Array<String>
    /**
     * Written in onCreate before the player is initialized, because onInitializationSuccess
     * compares it against the same list names to pick the first video.
     */
    lateinit var name : String

    val app = "Bengali"

    /**
     * Each list is one comma-separated string of video IDs; the order is the grid order, and the
     * first entry is the one played on start.
     */
    var category1 = "hiwW8xlr0fE,PKZ1WtqFGvs,NfgZEKz2Zy0,Ur6B4P5x9LM,r4OIYCey0yw,jlsVWvnPfns,fVoUyJCaKSo,FuO4erO4LA0,6zDMNnJ5bwQ,vE-rIB0KJWc,zWia8EM0FSg,j-z4wf10-AQ,MtyuOZJMiYE,5SbgrUWsqaU,fUM_wcXsr88,k1rq_fSIFYM,86J5d6VoK_E,CsrK3IgXkks,gZzB9GY0OGQ,W3AK-DqGLzw"
    var category2 =  "hiwW8xlr0fE,PKZ1WtqFGvs,NfgZEKz2Zy0,Ur6B4P5x9LM,r4OIYCey0yw,jlsVWvnPfns,fVoUyJCaKSo,FuO4erO4LA0,6zDMNnJ5bwQ,vE-rIB0KJWc,zWia8EM0FSg,j-z4wf10-AQ,MtyuOZJMiYE,5SbgrUWsqaU,fUM_wcXsr88,k1rq_fSIFYM,86J5d6VoK_E,CsrK3IgXkks,gZzB9GY0OGQ,W3AK-DqGLzw"
    var category3 = ""
    /**
     * A repeated ID appears twice in the grid, since the split keeps duplicates.
     */
    var popular1 = "Tyxc7dW5eZk,qQbMAgcWySI,rLxA6ZLgyQE,YM9xO3_PHfY,tzY0w3XQSzM,JOM9Q9DFPJw,sX4MwKsUTEo,vPhYPsA9DZs,4RiUbpbIhi4,1DAqgmW6n7E,E6Nin1xYgn4,LMN_s8DBwzY," +
            "A6Nw8SSahMs,DjeB9OJfTeY,_GnA1v8sNtA,V4a7prFEr-A,JF4lAPtRsJQ,C-r5D2q2aD4,mIVpVE54YH0,XVY4QilS0Bc," +
            "cMwsK6kCda0,ahq10hZTlck,DZ-Zl5QIuiE,TWj4tdpX_QM,TWj4tdpX_QM,4fcFEDgO6lY,znGa-YqRfJU,Y0olybQOSEY,0fYOb-6OYXw,wp0sOAtpJGw,CvMHceFq8SE"
    var popular2 = "7UC8mF6v9Yw,NCUdtEAuCjM,AcR8iXttDl8,KzIZTQ2lTEE,0yOjK4zOSZs,IHepc3OD2YQ,0K5TQ9lob8o,nKwkXX3Hjy4," +
            "y-crVWh8tk4,qn2xs_38BTA,DIVAfcegdI4,x56mVlKxq1U,7Tb9WIS_6Ac,PZ4hI_z_INU,8N1L2A6h9qk,vG9xasRZk4o," +
            "TrhQXo8e-Yg,GGxkKQbqiII,Bulg_VAT-bE,ChpvXSh8WFs"
    var popular3 = "WkAYAdjLbGw,M6e59c0oiR4,XWnAgOEYEDo,LFnbVdBQjms,-PG5oaOq9pY,ft5TpMFFrAA," +
                "IntOr73iMsw,lBp7w6O5J0o,9wTfj5hyE94,qcg8sVzgKr4,BcTx_CjA4mY,HfoZF0d3AfY,hNYFrF6y7Wc," +
                "kv9Z3RKoiZw,xK-eJSs9ofU,he-9N4D6qto,YHAUG1OdjZ0,SQSlkW95cPs,TbX7LvAqZN0,wknV2r6HzLY"
    /**
     * Ads start loading first, so an interstitial may appear over the screen while the player and
     * grid are still being set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load)
        showAds()

        // Setting the status bar color needs API 21 or higher, so older devices keep the theme's
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.for_load_statusbar_color)
        }

        val models = ArrayList<sub_item>()

        // the list name is the part of the "position" extra before the first "-"
        name = intent.getStringExtra("position").toString().split("-")[0]
        // If the extra is missing, toString() turns the null into the text "null", which matches
        // no list name below.
        Log.d("namee", name)

        val youtubeplayerview = findViewById<YouTubePlayerView>(R.id.player)

        // The result arrives asynchronously through onInitializationSuccess or
        // onInitializationFailure on this activity, which is passed as the listener.
        youtubeplayerview.initialize("YOUR_YOUTUBE_API_KEY",this)

        // Any name that matches none of the branches, including "null" from a missing extra, falls
        // through to the final else and shows popular1. For example, "Popular 2-7" becomes
        // "Popular 2" and takes the popular2 branch.
        if( name == "Category 1" ){
            split_youtubeID = category1.split(",").toTypedArray()
            for (i in split_youtubeID.indices) {
                models.add(sub_item(split_youtubeID[i]))

                // The layout manager and adapter are set again on every pass. Because each adapter
                // gets the same growing `models` list, the adapter left after the last pass holds
                // every ID, for example all 20 IDs for category1.
                findViewById<RecyclerView>(R.id.sub_recycler).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.sub_recycler).layoutManager =  GridLayoutManager(applicationContext,2)
                // The activity is handed to the adapter along with the list, so items can refer
                // back to it.
                val sub_list_adapter = sub_list_adapter(models,this)
                findViewById<RecyclerView>(R.id.sub_recycler).adapter = sub_list_adapter

            }

        }
        else if( name == "Category 2" ) {
            split_youtubeID = category2.split(",").toTypedArray()
            for (i in split_youtubeID.indices) {
                models.add(sub_item(split_youtubeID[i]))

                findViewById<RecyclerView>(R.id.sub_recycler).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.sub_recycler).layoutManager =  GridLayoutManager(applicationContext,2)
                val sub_list_adapter = sub_list_adapter(models,this)
                findViewById<RecyclerView>(R.id.sub_recycler).adapter = sub_list_adapter

            }
        }
        else if ( name == "Category 3"){
            split_youtubeID = category3.split(",").toTypedArray()
            for (i in split_youtubeID.indices) {
                models.add(sub_item(split_youtubeID[i]))

                findViewById<RecyclerView>(R.id.sub_recycler).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.sub_recycler).layoutManager =  GridLayoutManager(applicationContext,2)
                val sub_list_adapter = sub_list_adapter(models,this)
                findViewById<RecyclerView>(R.id.sub_recycler).adapter = sub_list_adapter

            }
        }
        else if ( name == "Popular 1"){
            split_youtubeID = popular1.split(",").toTypedArray()
            for (i in split_youtubeID.indices) {
                models.add(sub_item(split_youtubeID[i]))

                findViewById<RecyclerView>(R.id.sub_recycler).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.sub_recycler).layoutManager =  GridLayoutManager(applicationContext,2)
                val sub_list_adapter = sub_list_adapter(models,this)
                findViewById<RecyclerView>(R.id.sub_recycler).adapter = sub_list_adapter

            }
        }
        else if ( name == "Popular 2"){
            split_youtubeID = popular2.split(",").toTypedArray()
            for (i in split_youtubeID.indices) {
                models.add(sub_item(split_youtubeID[i]))

                findViewById<RecyclerView>(R.id.sub_recycler).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.sub_recycler).layoutManager =  GridLayoutManager(applicationContext,2)
                val sub_list_adapter = sub_list_adapter(models,this)
                findViewById<RecyclerView>(R.id.sub_recycler).adapter = sub_list_adapter

            }
        }
        else if ( name == "Popular 3"){
            split_youtubeID = popular3.split(",").toTypedArray()
            for (i in split_youtubeID.indices) {
                models.add(sub_item(split_youtubeID[i]))

                findViewById<RecyclerView>(R.id.sub_recycler).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.sub_recycler).layoutManager =  GridLayoutManager(applicationContext,2)
                val sub_list_adapter = sub_list_adapter(models,this)
                findViewById<RecyclerView>(R.id.sub_recycler).adapter = sub_list_adapter

            }
        }
        else{
            // Uses the same list as "Popular 1", so unknown names behave like that category.
            split_youtubeID = popular1.split(",").toTypedArray()
            for (i in split_youtubeID.indices) {
                models.add(sub_item(split_youtubeID[i]))

                findViewById<RecyclerView>(R.id.sub_recycler).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.sub_recycler).layoutManager =  GridLayoutManager(applicationContext,2)
                val sub_list_adapter = sub_list_adapter(models,this)
                findViewById<RecyclerView>(R.id.sub_recycler).adapter = sub_list_adapter

            }
        }


    }


    /**
     * Runs after the initialize call in onCreate succeeds. `player` may be null per the signature,
     * and the safe calls then do nothing.
     */
    override fun onInitializationSuccess(provider : YouTubePlayer.Provider?, player : YouTubePlayer?, wasRestored : Boolean) {
        // When the player restored its own state, this block is skipped, so no video is loaded
        // here and the button gets no listener.
        if( wasRestored == false ){
            findViewById<Button>(R.id.button).setOnClickListener { // button click
                player?.loadVideo(id)
            }
            // Each branch splits its string again and takes index 0, the first ID in that list.
            if( name == "Category 1" ){
                player?.loadVideo(category1.split(",")[0])
            }
            else if ( name == "Category 2" ){
                player?.loadVideo(category2.split(",")[0])
            }
            else if ( name == "Category 3"){
                player?.loadVideo(popular1.split(",")[0])
            }else if ( name == "Popular 1"){
                player?.loadVideo(popular1.split(",")[0])
            }
            else if( name == "Popular 2"){
                player?.loadVideo(popular2.split(",")[0])
            }
            else if( name == "Popular 3"){
                player?.loadVideo(popular3.split(",")[0])
            }
            else{
                player?.loadVideo(popular1.split(",")[0])
            }


        }
    }

    /**
     * Only logs the failure; the grid from onCreate is still shown, but nothing plays and the
     * button stays without a listener.
     */
    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
        Log.d("TAG","Error")
    }

    /**
     * The SDK is initialized for interstitials only, and a load is requested right away. The
     * listener below shows the ad the moment it is ready, so the ad appears without any user
     * action.
     */
    fun showAds() {
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial()
        IronSource.setMetaData("FACEBOOK_IS_CacheFlag", "IMAGE");

        // The listener is registered after loadInterstitial. The readiness callback therefore
        // depends on the load not finishing before this call.
        IronSource.setInterstitialListener(object : InterstitialListener{
            override fun onInterstitialAdReady() {
                IronSource.showInterstitial()
            }

            // Load and show failures are ignored, so if no ad arrives the screen simply continues
            // without one.
            override fun onInterstitialAdLoadFailed(p0: IronSourceError?) {
            }

            override fun onInterstitialAdOpened() {
            }

            override fun onInterstitialAdClosed() {
            }

            override fun onInterstitialAdShowSucceeded() {
            }

            override fun onInterstitialAdShowFailed(p0: IronSourceError?) {
            }

            override fun onInterstitialAdClicked() {
            }

        })
    }
}
