package com.cysania.alrarel2.mvp.model.data

data class LoyaltyProgramEntity(
    var name: String = "",
    var description: String = "",

    /**
     * Глобальный url для изображения результата
     */
    var image: String = "",

    /**
     * Глобальная ссылка для перехода к услуге
     */
    var link: String = ""
) {
    /**
     * Elements map by position to name, description and link; image stays empty, extra elements
     * are ignored, and missing ones keep "".
     */
    constructor(data: Array<String>) : this() {
        data.forEachIndexed { position, item ->
            when (position) {
                0 -> { name = item }
                1 -> { description = item }
                2 -> { link = item }
            }
        }
    }
}
