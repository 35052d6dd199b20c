package jp.co.fentavia.domain.repository.video.tv
