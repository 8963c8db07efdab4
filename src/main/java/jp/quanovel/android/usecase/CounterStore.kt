package jp.quanovel.android.usecase

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Holds a counter clamped to the range 0..10 and updated through dispatched actions.
 */
class CounterStore {

    /**
     * Actions applied to the counter.
     */
    private sealed class Data {
        object ResetAction : Data()
        /**
         * The Init value is not clamped. Only an Add brings the counter back into 0..10.
         */
        data class Init(val value: Int) : Data()
        data class Add(val value: Int) : Data()
    }

    /**
     * Actions pushed before anything subscribes to counterState are dropped. Each subscription
     * runs its own scan, so it first receives the seed (0, 0).
     */
    private val counterStream: PublishSubject<Data> = PublishSubject.create<Data>()

    /**
     * Emits pairs of (current value, previous value).
     */
    val counterState: Observable<Pair<Int, Int>> = counterStream
            .scan(Pair(0, 0)) { oldPair: Pair<Int, Int>, data: Data ->
                when (data) {
                    is Data.ResetAction -> Pair(0, oldPair.first)
                    is Data.Init -> Pair(data.value, oldPair.first)
                    is Data.Add -> {
                        // For example, at 10 an increment gives a sum of 11, which is clamped to
                        // 10 and emitted as (10, 10).
                        val sum = oldPair.first + data.value
                        val value = when {
                            sum > 10 -> 10
                            sum < 0 -> 0
                            else -> sum
                        }
                        // The second value is the previous value even when the clamp leaves the
                        // counter unchanged.
                        Pair(value, oldPair.first)
                    }
                }
            }

    /**
     * Each action is pushed to the subject with onNext().
     */
    fun initialize(value: Int) = counterStream.onNext(Data.Init(value))
    fun reset() = counterStream.onNext(Data.ResetAction)
    fun increment() = counterStream.onNext(Data.Add(1))
    fun decrement() = counterStream.onNext(Data.Add(-1))

    companion object {
    }
}
