/*
 * Top-level Gson model whose single contents field holds the listen item.
 */
package jp.co.fentavia.domain.repository.program.get_listen_data

data class ProgramGetListenData(
    val contents: ProgramGetListenContents
)
