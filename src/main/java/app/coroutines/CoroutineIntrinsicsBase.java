package app.coroutines;

/**
 * Base part of the CoroutineIntrinsics facade; it holds no members of its own.
 */
public class CoroutineIntrinsicsBase {
}
