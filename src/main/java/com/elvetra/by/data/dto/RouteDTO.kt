package com.elvetra.by.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The routes, legs, steps and polylines nest in that order; the whole path is walked to put a
 * route together.
 */
class RouteDTO {
    // Статус построения маршрута
    @SerializedName("status")
    var status: String? = null

    // Объекты с маршрутами
    @SerializedName("routes")
    var routes: List<RouteItem>? = null

    inner class RouteItem {
        // Шаги между точками
        @SerializedName("legs")
        var legs: List<LegItem>? = null
    }

    inner class LegItem {
        // Шаги для построения маршрута
        @SerializedName("steps")
        var steps: List<StepItem>? = null
    }

    inner class StepItem {
        // Расстояние между двумя точками
        @SerializedName("distance")
        var distance: Distance? = null

        // Полилайн маршрута между двумя точками
        @SerializedName("polyline")
        var polyline: Polyline? = null
    }

    /**
     * The points field holds an encoded polyline string, which has to be decoded before it can be
     * drawn.
     */
    inner class Polyline {
        // Закодированный полилайн
        @SerializedName("points")
        var points: String? = null

        // Уровни масштабирования
        @SerializedName("levels")
        var levels: String? = null
    }

    /**
     * The text is for display only; the value field holds the number.
     */
    inner class Distance {
        // Расстояние текстом
        @SerializedName("text")
        var text: String? = null

        // Расстояние числом
        @SerializedName("value")
        var value: Int? = null
    }
}
