@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Unlocking in finally releases the lock even when action throws.
 */
@kotlin.internal.InlineOnly
private inline fun <T> withLock(lock: Lock, action: () -> T): T {
    lock.lock()
    try {
        return action()
    } finally {
        lock.unlock()
    }
}

/**
 * Executes the given [action] while holding this read-write lock exclusively for write.
 * Read locks held by the current thread are released before the write lock is taken
 * and taken again once the write lock is released.
 *
 * @return the return value of the action.
 */
@kotlin.internal.InlineOnly
private inline fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
    val rl = readLock()

    // read holds are only given up when this thread does not already hold the write lock
    val readLockCount = if (writeHoldCount == 0) readHoldCount else 0

    // unlockRead repeated readLockCount times
    repeat(readLockCount) {
        rl.unlock()
    }

    // A ReentrantReadWriteLock read hold cannot be upgraded; asking for the write lock while
    // holding reads would block forever, which is why the reads were dropped first.
    val wl = writeLock()
    wl.lock()
    try {
        return action()
    } finally {
        // lockRead repeated readLockCount times
        repeat(readLockCount) {
            // Reads are taken back before the write lock is released (downgrading is allowed), so
            // no other writer gets in between.
            rl.lock()
        }
        wl.unlock()
    }
}

/**
 * Executes the given [action] while holding the read lock of this read-write lock.
 *
 * @return the return value of the action.
 */
@kotlin.internal.InlineOnly
private inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
    val rl = readLock()
    rl.lock()
    try {
        return action()
    } finally {
        rl.unlock()
    }
}
