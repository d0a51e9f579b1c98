package app.core;

/** EventBus event posted by QuizStageFragment when a task rule of the current stage is reached. */
public final class TaskRewardEvent {
}
