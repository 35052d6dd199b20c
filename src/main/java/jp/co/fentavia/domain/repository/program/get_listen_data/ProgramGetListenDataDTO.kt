/*
 * Gson body carrying one sound ID under the sound_id JSON key.
 */
package jp.co.fentavia.domain.repository.program.get_listen_data

import com.google.gson.annotations.SerializedName

data class ProgramGetListenDataDTO(
    @SerializedName("sound_id") val soundId: String
)
