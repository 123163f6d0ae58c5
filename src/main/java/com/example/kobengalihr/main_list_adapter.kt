/*
 * Binds a list of items to cards, each showing a title and an image that Glide loads with a
 * placeholder. A touch listener tints the card's inner layout while it is pressed and restores
 * white on release or cancel. A click opens the load activity, passing the item's title. context
 * is captured in onCreateViewHolder and read in onBindViewHolder, which RecyclerView calls only
 * for holders it has already created.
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

class main_list_adapter(
    items: ArrayList<item>,mainactivity: MainActivity
) : RecyclerView.Adapter<main_list_adapter.itemViewHolder>() {
    /**
     * Nullable, but onBindViewHolder and getItemCount both dereference it with !!, so it must not
     * be null.
     */
    var mitems: ArrayList<item>? = items
    /**
     * Set from the parent's context on every onCreateViewHolder call.
     */
    lateinit var context: Context
    lateinit var split_youtubeID: Array<String>
    var activity = mainactivity


    class itemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): itemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.main_list_card, parent, false)
        context = parent.context
        return itemViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: itemViewHolder, position: Int) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, which index straight into
        // mitems.
        val currentItem = mitems!![position]
        holder.itemView.findViewById<TextView>(R.id.title).text = currentItem.title
        if (context != null) {
            Glide.with(context)
                .load(currentItem.image_resource)
                .centerCrop()
                .placeholder(R.drawable.loading_placeholder)
                .into(holder.itemView.findViewById<ImageView>(R.id.image))
        }
        holder.itemView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.linear)
                            .setBackgroundColor(Color.parseColor("#20000000"))
                    }
                    MotionEvent.ACTION_UP -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.linear)
                            .setBackgroundColor(Color.WHITE)

                    }
                    MotionEvent.ACTION_CANCEL -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.linear)
                            .setBackgroundColor(Color.WHITE)

                    }
                }
                // Returning the view's own onTouchEvent result keeps normal click handling, so the
                // click listener below still fires after ACTION_UP. With a null view the event
                // counts as consumed.
                return view?.onTouchEvent(motionEvent) ?: true
            }
        })


            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The "position" extra carries the item's title, not a numeric index.
                    val intent = Intent(context, load::class.java)
                    intent.putExtra("position", currentItem.title)
                    context.startActivity(intent)
                }
            })

    }


    /**
     * Size of mitems, so every item in the list gets one card.
     */
    override fun getItemCount(): Int {
        return mitems!!.size

    }

}
