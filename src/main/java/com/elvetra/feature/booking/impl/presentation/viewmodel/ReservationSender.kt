package com.elvetra.feature.booking.impl.presentation.viewmodel

import kotlin.jvm.internal.Ref

/**
 * Бронирование медикаментов по [BookingViewModel.config].
 *
 * @param viewModel Родительская [BookingViewModel]
 *
 * @param userName  Имя введённое пользователем
 * @param email     Электронная почта пользователя
 * @param phone     Номер телефона пользователя
 * @param fields    Дополнительные поля формы
 *
 * @see BookingViewModel
 * @see BookingViewModel.config */
internal class ReservationSender(
    private val viewModel: BookingViewModel,
    private val userName: Ref.ObjectRef<String>,
    private val email: Ref.ObjectRef<String>,
    private val phone: Ref.ObjectRef<String>,
    private val fields: Map<String, String>
) {

    /**
     * The sender reads the Ref elements when it is invoked, not when it is built, so the latest
     * values entered are sent.
     */
    suspend operator fun invoke() {
        viewModel.bookingRepository
            .reservationV2(
                viewModel.config.first.toString(),
                userName.element,
                email.element,
                phone.element,
                fields
            )
    }

}
