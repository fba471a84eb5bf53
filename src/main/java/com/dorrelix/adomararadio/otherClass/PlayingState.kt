/*
 * A closed set of player states: an error message, the station playing now, loading, success, or
 * empty.
 */
package com.dorrelix.adomararadio.otherClass

import com.dorrelix.adomararadio.entities.NeutralRadioList

sealed class PlayingState {
   data class error(val error: String): PlayingState()
   data class playingNow(val neutralRadioList: NeutralRadioList):PlayingState()
   object loadingPlayer: PlayingState()
   object success:PlayingState()
   object empty:PlayingState()
}
