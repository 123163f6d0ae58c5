/*
 * Fills each main_list_card from the item1 at that position in mitems: the title goes into the
 * title text, and Glide loads image_resource center-cropped, with a placeholder until it arrives.
 * onCreateViewHolder records the parent's context, which binding later uses for Glide and for
 * starting load. A press tints the card's linear layout, and a click opens load with the item's
 * title.
 */
package com.example.kobengalihr

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

/**
 * The series grid's twin of main_list_adapter: binds item1 title/image cards, and a tap opens the
 * load activity for that card.
 */
class main_list_adapter1(
    items: ArrayList<item1>
) : RecyclerView.Adapter<main_list_adapter1.itemViewHolder>() {
    var mitems: ArrayList<item1>? = items
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before binding any holder, so
     * onBindViewHolder never reads it unset.
     */
    lateinit var context: Context

    class itemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): itemViewHolder {
        context = parent.context
        return itemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.main_list_card, parent, false))
    }

    override fun onBindViewHolder(holder: itemViewHolder, position: Int) {
        val currentItem = mitems!![position]
        val linear = holder.itemView.findViewById<LinearLayout>(R.id.linear)
        holder.itemView.findViewById<TextView>(R.id.title).text = currentItem.title
        Glide.with(context)
            .load(currentItem.image_resource)
            .centerCrop()
            .placeholder(R.drawable.loading_placeholder)
            .into(holder.itemView.findViewById<ImageView>(R.id.image))
        holder.itemView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> linear.setBackgroundColor(Color.parseColor("#20000000"))
                // A scroll that starts on a card ends with ACTION_CANCEL, not UP, so without it
                // the card would stay tinted.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> linear.setBackgroundColor(Color.WHITE)
            }
            // Handing the event on to the view's own onTouchEvent lets taps still reach the click
            // listener below.
            view.onTouchEvent(motionEvent)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(context, load::class.java)
            // The "position" extra carries the item's title, which names the list that load shows.
            intent.putExtra("position", currentItem.title)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return mitems!!.size
    }
}
