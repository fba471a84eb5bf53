package com.dorrelix.adomararadio.viewmodels

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnPreparedListener
import android.util.Log

import com.dorrelix.adomararadio.entities.NeutralRadioList

import kotlinx.coroutines.flow.FlowCollector

/**
 * Points the view model's shared MediaPlayer at the URL of the first station in each emitted list
 * and tracks playback in isPlayingg. Preparation is asynchronous: the prepared listener starts
 * playback and sets isPlayingg to true, and the error listener sets it to false for unknown or
 * server-died errors. An empty list only logs a message. Any exception thrown during setup is
 * logged, and false is posted to isPlayingg.
 */
public class RadioViewModelsMediaPlayerCollector(
  private val viewModel: RadioViewModels
) : FlowCollector<List<NeutralRadioList>> {
  public override suspend fun emit(value: List<NeutralRadioList>) {
    try {
      if (value.size != 0) {
        viewModel.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // Only the first entry's URL is used; MediaPlayer throws if a data source is set while it
        // is not idle, and that exception reaches the catch below.
        viewModel.mediaPlayer.setDataSource(value[0].url.toString())
        val builder: AudioAttributes.Builder = AudioAttributes.Builder()
        builder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        builder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        viewModel.mediaPlayer.setAudioAttributes(builder.build())
        viewModel.mediaPlayer.prepareAsync()
        viewModel.mediaPlayer.setLooping(true)
        viewModel.mediaPlayer.setOnPreparedListener(OnPreparedListener { player ->
          player.start()
          player.start()
          viewModel.isPlayingg.value = true
          Log.i("isPlayingg", "true")
        })
        viewModel.mediaPlayer.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what,
            extra ->
          when (what) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> viewModel.isPlayingg.value = false
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> viewModel.isPlayingg.value = false
          }
          // Returning true marks every error as handled, so MediaPlayer does not go on to call a
          // completion listener.
          true
        })
      } else {
        if (value.size == 0) {
          Log.i("TAAG", "No data found")
        }
      }
    } catch (e: Exception) {
      Log.i("TAAGError", e.message.toString())
      // postValue is used here because, unlike setting value, it may be called from any thread.
      viewModel.isPlayingg.postValue(false)
    }
  }
}
