/*
 * Fills a RecyclerView from a list of MainRadioListData, turning each item into a Google native-ad
 * row, an AppLovin native-ad row or a radio-station row according to its name. Station rows show
 * logo, name, location and bitrate, and handle favourite and play taps. A play tap first checks
 * the network, then writes the tapped station into the shared RadioViewModels, which drives the
 * mini player. Every bound row watches the ViewModel's stationName and highlights itself when that
 * name matches its own. Per-holder maps keep the observers, collectors and ads so that a rebind
 * can replace them.
 */
package com.dorrelix.adomararadio.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.dorrelix.adomararadio.NoSignalWifiFragment
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.entities.NeutralRadioList
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.Job

/**
 * Positions index straight into list, and the adapter never changes it. lifecycleOwner scopes
 * every observer and coroutine started here, and viewModelStoreOwner decides which ViewModel
 * instance the rows share.
 */
class MainAdapter(
    private val context: Context,
    private val list: List<MainRadioListData>,
    val lifecycleOwner: LifecycleOwner,
    val viewModelStoreOwner: ViewModelStoreOwner,
    private val cellClickListener: CellClickListener,
    private val playCellClickListener: PlayCellClickListener,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MaxAdRevenueListener {
    /** Per holder: its AppLovin ad with the loader that loaded it, its highlight observer and its play-tap collector. */
    private val nativeAds = HashMap<RecyclerView.ViewHolder, Pair<MaxNativeAdLoader, MaxAd>>()
    private val highlights = HashMap<RecyclerView.ViewHolder, Observer<String>>()
    private val playJobs = HashMap<RecyclerView.ViewHolder, Job>()
    /**
     * ViewModelProvider returns the same instance for the same owner and class, so every row and
     * any other code using this owner see the same stationName and player fields.
     */
    val radioViewModel: RadioViewModels by lazy {
        return@lazy ViewModelProvider(viewModelStoreOwner).get(
            RadioViewModels::class.java
        )

    }
    /**
     * None of the holder classes caches views, so each bind looks its views up again with
     * findViewById on itemView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ViewHolderTwo(itemView: View) : RecyclerView.ViewHolder(itemView) {}
    inner class ViewHolderThree(itemView: View) : RecyclerView.ViewHolder(itemView) {}
    /**
     * Loaded once on first use, then started on both the star and the play button of any row.
     */
    val expandIn: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.anim
        )
    }

    /**
     * The viewType values come from getItemViewType: 0 inflates the Google ad layout, 1 the
     * AppLovin layout, and anything else the station layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> ViewHolderTwo(
                LayoutInflater.from(context).inflate(
                    R.layout.activiity_startio_layout, parent, false
                )
            )
            1 -> ViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.activity_main_recyclerview_applovin, parent, false
                )
            )
            else -> ViewHolderThree(
                LayoutInflater.from(context).inflate(
                    R.layout.activity_main_recyclerview_single_list_item, parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The row kind is chosen by name alone, and onBindViewHolder repeats the same name test, so
     * the two must stay in step. For example, an item named "AppLovin" gives 1 and an item named
     * "Kiss FM" gives 2. A null name throws at the !!.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].name!! == "Java") {
            0 // AdMob native ad
        } else if (list[position].name!! == "AppLovin") {
            1 // AppLovin native ad
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val adItem = list[position]

        // A bind replaces the holder's observer on stationName and ends its play-tap collector, so
        // a recycled row follows only its new item. A row is highlighted in pink with the circle
        // icon when the playing name equals its own name.
        playJobs.remove(holder)?.cancel()
        // The block runs only once the owner reaches STARTED, so the old observer is removed and
        // the new one added at that point, not during the bind itself. LiveData passes its current
        // value to a new active observer, so the highlight is correct right away.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            highlights[holder]?.let { radioViewModel.stationName.removeObserver(it) }
            radioViewModel.stationName.observe(lifecycleOwner, Observer<String> { stationName ->
                val isPlaying: Boolean = (stationName) == (adItem.name)
                // This observer is attached to ad rows too. If a row's layout has no txt_names or
                // btnPlayWrapper, the lookup gives null and the exception is swallowed, so nothing
                // changes on that row.
                try {
                    if (isPlaying) {
                        holder.itemView.findViewById<TextView>(R.id.txt_names)
                            .setTextColor(Color.parseColor("#FC0659"))
                        holder.itemView.findViewById<ImageView>(R.id.btnPlayWrapper)
                            .setImageResource(
                                R.drawable.ic_play_circle
                            )
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.txt_names)
                            .setTextColor(Color.WHITE)
                        holder.itemView.findViewById<ImageView>(R.id.btnPlayWrapper)
                            .setImageResource(R.drawable.ic_play)
                    }
                } catch (e: Exception) {
                }
            }.also { highlights[holder] = it })

        }
        if (adItem.name!! == "Java") {
            try {
                val my_template: TemplateView =
                    holder.itemView.findViewById<TemplateView>(R.id.my_templatedd)
                // Each AdMob row has its own loader, so the callback reads isLoading from the loader
                // that loaded this row's ad.
                lateinit var adLoader: com.google.android.gms.ads.AdLoader
                // lateinit lets the forNativeAd lambda refer to the loader it is being built into.
                // The lambda reads adLoader only when a callback fires, which is after build() has
                // assigned it.
                adLoader = com.google.android.gms.ads.AdLoader.Builder(
                    context, "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
                )
                    .forNativeAd { nativeAd ->
                        if (adLoader.isLoading) {
                            my_template.visibility = View.GONE
                        } else {
                            val styles = NativeTemplateStyle.Builder().build()
                            my_template.setStyles(styles)
                            my_template.setNativeAd(nativeAd)
                            my_template.visibility = View.VISIBLE
                            Log.i("Admob", "Recyclerview+" + nativeAd)

                        }
                    }
                    .withAdListener(object : com.google.android.gms.ads.AdListener() {
                        // A failed load hides the template, so an empty ad slot does not take up
                        // space.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            my_template.visibility = View.GONE
                        }
                    })
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()
                // Every bind of a Google-ad row sends a fresh request, so scrolling a row back
                // into view loads a new ad.
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
            }
        } else {

            if (adItem.name!! == "AppLovin") {
                try {
                    val nativeAdContainer: FrameLayout =
                        holder.itemView.findViewById<FrameLayout>(R.id.startIo_cardView)
                    // A new AppLovin loader is created on each bind for this row. The listener
                    // below closes over this row's container.
                    val nativeAdLoader = MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID", context)
                    nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                        override fun onNativeAdLoaded(
                            nativeAdView: MaxNativeAdView?,
                            ad: MaxAd
                        ) {
                            super.onNativeAdLoaded(nativeAdView, ad)
                            // The ad this holder showed before is destroyed through the loader
                            // that loaded it, so each row keeps only its latest ad alive.
                            nativeAds.put(holder, nativeAdLoader to ad)?.let { (loader, old) -> loader.destroy(old) }


                            // Add ad view to view.
                            nativeAdContainer.removeAllViews()
                            nativeAdContainer.addView(nativeAdView)
                            nativeAdContainer.visibility = View.VISIBLE

                        }

                        override fun onNativeAdLoadFailed(
                            adUnitId: String,
                            error: MaxError
                        ) {
                            super.onNativeAdLoadFailed(adUnitId, error)
                            // On failure the container is hidden, so the row shows no empty ad
                            // card.
                            nativeAdContainer.visibility = View.GONE

                            Log.i("AppLovin", "Recyclerview failed +" + adUnitId)

                        }

                        override fun onNativeAdClicked(ad: MaxAd) {
                            super.onNativeAdClicked(ad)

                            Log.i("AppLovin", "Recyclerview+" + ad)
                        }


                    })
                    // Load a native ad.
                    nativeAdLoader.loadAd()
                } catch (e: Exception) {

                }
            } else {
                val circularProgressDrawable = CircularProgressDrawable(context).apply {
                    strokeWidth = 2f
                    centerRadius = 30f
                    backgroundColor = ContextCompat.getColor(context, R.color.red)
                    alpha = 255
                    start()
                }


                val imageViews = holder.itemView.findViewById<ImageView>(R.id.imageView5)
                // Glide shows the music drawable until the logo URL loads. It also replaces any
                // earlier request bound to the same ImageView, so a recycled row does not show the
                // previous station's logo.
                Glide.with(context)
                    .load(adItem.logo)
                    .fitCenter()
                    .centerInside()
                    .placeholder(R.drawable.music)
                    .into(imageViews)
                holder.itemView.findViewById<TextView>(R.id.txt_names)
                    .text = adItem.name
                holder.itemView.findViewById<TextView>(R.id.txt_remove_alarm)
                    .text = adItem.location

                // For example, bit 128 is shown as "Bits: 128k".
                holder.itemView.findViewById<TextView>(R.id.imageView4)
                    .text = "Bits: ${adItem.bit}k"
                // Only a type of exactly "F" counts as favourite. Any other value, including null,
                // shows the empty favourite icon.
                val favourite = adItem.type == "F"
                try {
                    if (favourite) {
                        holder.itemView.findViewById<ImageView>(R.id.favouriteIcon).visibility =
                            View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.yellow_star).visibility =
                            View.VISIBLE
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.favouriteIcon).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.yellow_star).visibility =
                            View.GONE
                    }
                } catch (e: Exception) {
                }
                try {
                    // The tap only flips this row's icons and animates the star. The item itself
                    // is not changed here, so a later rebind shows whatever type the list then
                    // holds. The change is passed on through cellClickListener.
                    holder.itemView.findViewById<ImageView>(R.id.favouriteIcon)
                        .setOnClickListener { v ->
                            v.visibility = View.GONE
                            holder.itemView.findViewById<ImageView>(R.id.yellow_star).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<ImageView>(R.id.yellow_star)
                                .startAnimation(expandIn)
                            cellClickListener.onCellClickListener(adItem)

                        }

                } catch (e: Exception) {
                }

                try {
                    holder.itemView.findViewById<ImageView>(R.id.btnPlayWrapper)
                        .setOnClickListener { v ->
                            holder.itemView.findViewById<ImageView>(R.id.btnPlayWrapper)
                                .startAnimation(expandIn)
                            // With no network, the activity's content is replaced by
                            // NoSignalWifiFragment. That step needs context to be an
                            // AppCompatActivity; otherwise the cast fails and the exception is
                            // swallowed.
                            if (radioViewModel.isNetworkAvailable()) {
                                // Every player field is cleared before the tapped station's values
                                // are written. Observers of stationName therefore see "" first,
                                // which turns every row white, and then the new name, which
                                // highlights the match.
                                radioViewModel.showMiniPlayerDashBoard.value = 0
                                radioViewModel.stationName.value = ""
                                radioViewModel.logoTimer.value = ""
                                radioViewModel.url.value = ""
                                radioViewModel.id.value = ""
                                radioViewModel.web.value = ""
                                radioViewModel.colorTitle.value = "no"
                                // This replaces the holder's play-tap collector. It applies the same
                                // highlight rule as the observer in onBindViewHolder.
                                playJobs.remove(holder)?.cancel()
                                // asFlow emits stationName's current value and then every later
                                // one while the collector runs. The job is kept per holder so that
                                // the next tap or bind can cancel it.
                                playJobs[holder] = lifecycleOwner.lifecycleScope.launchWhenStarted {
                                    radioViewModel.stationName.asFlow().collect { stationName ->
                                        val isPlaying: Boolean = (stationName) == (adItem.name)
                                        try {
                                            if (isPlaying) {
                                                holder.itemView.findViewById<TextView>(R.id.txt_names)
                                                    .setTextColor(Color.parseColor("#FC0659"))
                                                holder.itemView.findViewById<ImageView>(R.id.btnPlayWrapper)
                                                    .setImageResource(
                                                        R.drawable.ic_play_circle
                                                    )
                                            } else {
                                                holder.itemView.findViewById<TextView>(R.id.txt_names)
                                                    .setTextColor(Color.WHITE)
                                                holder.itemView.findViewById<ImageView>(R.id.btnPlayWrapper)
                                                    .setImageResource(R.drawable.ic_play)
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }

                                }

                                // The listener is called while the ViewModel fields are still
                                // cleared, before they are set to this item's values.
                                playCellClickListener.onPlayCellClickListener(adItem)
                                // The eleven fields of the tapped item are copied, in order, into
                                // a NeutralRadioList.
                                val item = NeutralRadioList(
                                    adItem.id,
                                    adItem.name,
                                    adItem.location,
                                    adItem.url,
                                    adItem.added,
                                    adItem.playing,
                                    adItem.web,
                                    adItem.logo,
                                    adItem.type,
                                    adItem.listened,
                                    adItem.bit,
                                )
                                // The main list data is replaced by a list holding just the tapped
                                // station.
                                radioViewModel._allMainRadioListData.value = listOf<NeutralRadioList>(item)
                                // Setting 1 after the reset to 0 means the mini-player dashboard
                                // flag changes on every successful tap.
                                radioViewModel.showMiniPlayerDashBoard.value = 1
                                radioViewModel.stationName.value = adItem.name
                                radioViewModel.logoTimer.value = adItem.logo
                                radioViewModel.url.value = adItem.url
                                // id is stored as a String because the ViewModel field is given
                                // text here.
                                radioViewModel.id.value = adItem.id.toString()
                                radioViewModel.web.value = adItem.web
                            } else {
                                try {
                                    (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                                        .replace(android.R.id.content, NoSignalWifiFragment())
                                        .commit()
                                } catch (e: Exception) {
                                }
                            }
                        }
                } catch (e: Exception) {
                }
            }

        }


    }
    /**
     * Needed to implement MaxAdRevenueListener. The body takes no action when an ad's revenue is
     * paid.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
    }

}
