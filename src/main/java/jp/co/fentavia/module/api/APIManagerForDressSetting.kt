package jp.co.fentavia.module.api

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.dress.DressRepository
import jp.co.fentavia.domain.repository.dress.dress_setting.DressSetting
import jp.co.fentavia.domain.repository.dress.dress_setting.DressSettingDTO

/**
 * Gets the image URLs of a dress (to wear it, or to preview it).
 */
class APIManagerForDressSetting {
    companion object {
        private val shared = APIManagerForDressSetting()

        fun getShared() = shared
    }

    fun getImageUrl(token: String, dto: DressSettingDTO, callback: BaseRepoCallback<DressSetting>) {
        DressRepository().dressSetting(token, dto, callback)
    }
}
