/*
 * Lists selectable network routes. Each row shows a signal icon and latency text derived from the
 * route's delay, plus a radio button that reflects the route id saved in YiboPreference. A tap on
 * the row or on the button passes the route and its position to the callback.
 */
package com.lansanex.yiboapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.ItemRouteUrlBinding
import com.lansanex.yiboapp.entify.RealDomainWraper

class RouteChooseAdapter(private val routeList:List<RealDomainWraper.ContentBean>, private val onItemClick:(RealDomainWraper.ContentBean, Int)->Unit): androidx.recyclerview.widget.RecyclerView.Adapter<RouteChooseViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteChooseViewHolder {
        context = parent.context
        return RouteChooseViewHolder(ItemRouteUrlBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RouteChooseViewHolder, position: Int) {
        val route = routeList[position]
        // Branches are tested in order and neighbouring ranges share endpoints, so a delay of
        // exactly 100 gets signal5, 300 gets signal4 and 500 gets signal3. Zero, negative or
        // 1000-plus delays fall through to signal1 in gray.
        val signalDrawable = when {
            route.delay in 1..100 -> {
                R.drawable.signal5 to R.color.green2
            }
            route.delay in 100..300 -> {
                R.drawable.signal4 to R.color.green2
            }
            route.delay in 300..500 -> {
                R.drawable.signal3 to R.color.green2
            }
            route.delay in 500..999 -> {
                R.drawable.signal2 to R.color.red
            }
            else -> {
                R.drawable.signal1 to R.color.gray
            }
        }
        holder.binding.run {
            ivRouteSignal.setImageResource(signalDrawable.first)
            // A null or empty name falls back to 线路 plus the position, for example "线路0" for the
            // first row.
            tvRouteName.text = route.name.takeIf { !it.isNullOrEmpty() } ?: ("线路" + position)
            tvRouteDelay.text = if (route.delay in 1..999) "${route.delay}ms" else "--ms"
            tvRouteDelay.setTextColor(ContextCompat.getColor(context, signalDrawable.second))
            // Checked against the stored route id on every bind, so the radio state follows the
            // preference rather than whatever the recycled holder showed.
            rbRouteChoose.isChecked = route.id == YiboPreference.instance(context).getCHOOSE_ROUTE_ID()
            listOf(root, rbRouteChoose).onEach {
                it.setOnClickListener { onItemClick(route, position) }
                //只有延迟小于1000ms才可以被点击
                it.isEnabled = route.delay in 1..999
            }
        }
    }

    override fun getItemCount(): Int {
        return routeList.size
    }
}
