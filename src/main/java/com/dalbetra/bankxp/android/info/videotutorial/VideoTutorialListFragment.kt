/*
 * Shows the bank's video tutorials in a vertical list. On view creation it asks VideoTutorialVm to
 * fetch, and the observers then drive the screen. loading feeds the shared loading observer, an
 * error opens an error dialog, and each new list replaces the RecyclerView's adapter. A tapped row
 * opens its video's link with an ACTION_VIEW intent.
 */
package com.dalbetra.bankxp.android.info.videotutorial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.VideoTutorialApi
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.info.R
import com.dalbetra.bankxp.android.info.databinding.FragmentVideoTutorialListBinding
import org.koin.android.ext.android.inject

/**
 * VIDEO_TUTORIAL (the login screens' help link): the bank's video tutorials, one row each with its
 * title and description; a tap opens the video's link.
 */
class VideoTutorialListFragment : BaseFragment<FragmentVideoTutorialListBinding>() {

    private val videoTutorialVm: VideoTutorialVm by inject()

    /**
     * Looked up from the binding's root on each access, so it is valid only while the fragment's
     * view exists.
     */
    private val list: RecyclerView get() = mBinding.root.findViewById(R.id.videoTutorialRv)

    override fun getLayoutId(): Int = R.layout.fragment_video_tutorial_list

    override fun setupViews() {
        list.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setupEventListeners() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoTutorialVm.fetchVideoTutorials()
    }

    override fun setupObservers() {
        videoTutorialVm.loading.observe(this, loadingObs)
        videoTutorialVm.error.observe(viewLifecycleOwner) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
        // A fresh Adapter is built per emission instead of updating the old one; an empty list
        // leaves the screen with no rows.
        videoTutorialVm.videoTutorials.observe(viewLifecycleOwner) { list.adapter = Adapter(it) }
    }

    private inner class Adapter(private val videos: List<VideoTutorialApi.VideoTutorial>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Rows need no holder fields: an anonymous ViewHolder just carries the inflated row, and
         * onBindViewHolder finds its text views by id.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_video_tutorial, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val video = videos[position]
            holder.itemView.findViewById<TextView>(R.id.videoTutorialTitle).text = video.title
            holder.itemView.findViewById<TextView>(R.id.videoTutorialDescription).text = video.description
            // The listener is reset on every bind, so a recycled row opens the video it currently
            // shows, not the one it showed first.
            holder.itemView.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(video.link)))
            }
        }

        override fun getItemCount() = videos.size
    }
}
