/*
 * Models a JSON object whose keys each map to one exercise entry, with every entry field bound to
 * its snake_case JSON key.
 */
package jp.co.fentavia.domain.repository.program.get_exercise_list

import com.google.gson.annotations.SerializedName

/**
 * Extending HashMap lets Gson fill this type directly from a JSON object, keeping each key as the
 * map key and turning each value into an item.
 */
class ProgramGetExerciseList :
    HashMap<String, ProgramGetExerciseList.ProgramGetExerciseListItem>() {
    /**
     * Several parameters lack defaults, so there is no no-argument constructor; Gson then skips
     * the constructor, and the defaults such as openStatus "yes" apply only when Kotlin code
     * builds an item.
     */
    data class ProgramGetExerciseListItem(

        @SerializedName("bar_image")
        val barImage: String = "",

        @SerializedName("course_title")
        val courseTitle: String = "",

        @SerializedName("exercise_id")
        val exerciseId: String = "",

        @SerializedName("exercise_type")
        val exerciseType: String = "",

        @SerializedName("exercise_type_id")
        val exerciseTypeId: String = "",

        @SerializedName("exercise_type_name")
        val exerciseTypeName: String = "",

        @SerializedName("game_ulr")
        val gameUlr: String = "",

        @SerializedName("movie_file")
        val movieFile: String = "",

        @SerializedName("no")
        val no: Int,

        @SerializedName("open_status")
        val openStatus: String = "yes",

        @SerializedName("program_id")
        val programId: String,

        @SerializedName("thumbnail")
        val thumbnail: String = "",

        @SerializedName("time")
        val time: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("training_id")
        val trainingId: String,

        )
}
