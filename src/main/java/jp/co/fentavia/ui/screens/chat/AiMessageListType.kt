/*
 * Gives Gson a reflectable generic type for deserializing a list of AiMessage objects.
 */
package jp.co.fentavia.ui.screens.chat

import com.google.gson.reflect.TypeToken
import jp.co.fentavia.domain.repository.chat.cbt.PostCbtChat

class AiMessageListType : TypeToken<List<PostCbtChat.AiMessage>>() {}
