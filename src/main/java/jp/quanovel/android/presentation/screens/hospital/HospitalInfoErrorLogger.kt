package jp.quanovel.android.presentation.screens.hospital

internal class HospitalInfoErrorLogger : e.b.c0.e_2<Throwable> {
    override fun a(throwable: Throwable) {
        m.a.a.c("HospitalViewModel").g(throwable, "Failed to obtain hospital info.")
    }

    companion object {
        /**
         * One shared stateless instance, which only logs under the view model's tag.
         */
        val instance = HospitalInfoErrorLogger()
    }
}
