package jp.co.fentavia.domain.repository.program.purchase

import com.google.gson.annotations.SerializedName

/**
 * プログラム: プログラム購入
 */
data class ProgramPurchaseDTO (
    @SerializedName("program_id")val programId: String
)
