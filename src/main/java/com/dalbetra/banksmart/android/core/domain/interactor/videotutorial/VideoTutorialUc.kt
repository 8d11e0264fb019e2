/*
 * Resolves the VIDEO_TUTORIAL route to a URL and fetches the tutorials from it; no answer is kept
 * between calls.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.videotutorial

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.VideoTutorialApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** VIDEO_TUTORIAL: the bank's video tutorials (title, description, link), a public file. */
class VideoTutorialUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    /**
     * toObservable turns the endpoint's reply into an Observable for flatMap, and take(1) keeps
     * only the first URL.
     */
    fun videoTutorials(): Observable<VideoTutorialApi> =
        routeProvider.getUrl("VIDEO_TUTORIAL").take(1)
            .flatMap { endpoint.getVideoTutorials(it.url).toObservable() }
}
