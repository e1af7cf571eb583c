package com.telriro.ads

class InterstitialState {
    /**
     * Possible states for interstitial ads
     */
    sealed class State {
        /**
         * Interstitial ad was not shown and loading was not tried
         */
        object NotShown : State()

        /**
         * Loading of interstitial was tried
         */
        object Requested : State()

        /**
         * Interstitial loaded
         */
        object Loaded : State()

        /**
         * Interstitial shown
         */
        object Shown : State()
    }

    var state: State = State.NotShown

    fun describe() = state.toString()

    /**
     * A show is allowed before any request or after a load, but not while a request is pending or
     * after a show.
     */
    fun canShow(): Boolean {
        return state == State.NotShown || state == State.Loaded
    }

    /**
     * Returns to NotShown, so the next show is allowed again without loading.
     */
    fun reset() {
        state = State.NotShown
    }

    fun setLoaded() {
        state = State.Loaded
    }

    fun setRequested() {
        state = State.Requested
    }

    fun setShown() {
        state = State.Shown
    }
}
