/*
 * The adapter keeps the load activity it was given and uses it both as Glide's context and to find
 * the play button; each cell's thumbnail is looked up by its sub_item's ID.
 */
package com.example.kobengalihr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

/**
 * Binds the video grid of the load activity: one thumbnail a video. A tap plays that video by
 * setting the activity's id and clicking its button.
 */
class sub_list_adapter(
    items: ArrayList<sub_item>, loadactivity: load
) : RecyclerView.Adapter<sub_list_adapter.itemViewHolder>() {
    var mitems: ArrayList<sub_item> = items
    var activity = loadactivity

    class itemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): itemViewHolder {
        return itemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.sub_list_card, parent, false))
    }

    override fun onBindViewHolder(holder: itemViewHolder, position: Int) {
        val youtubeID = mitems[position].getmYoutubeID()
        // The ID is spliced into a fixed thumbnail path, and the placeholder shows until that
        // image arrives.
        Glide.with(activity)
            .load("https://i.ytimg.com/vi/$youtubeID/maxresdefault.jpg")
            .centerCrop()
            .placeholder(R.drawable.loading_placeholder)
            .into(holder.itemView.findViewById<ImageView>(R.id.image))
        holder.itemView.setOnClickListener {
            // performClick runs the button's listener at once, so id must be written before it for
            // that listener to read the tapped video.
            activity.id = youtubeID
            activity.findViewById<Button>(R.id.button).performClick()
        }
    }

    override fun getItemCount(): Int {
        return mitems.size
    }
}
